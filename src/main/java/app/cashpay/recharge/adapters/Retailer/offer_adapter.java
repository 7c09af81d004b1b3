/*
 * Lists offers as rows with a description and a price button, and a tap copies the offer's rs
 * value into the amount field of the prepaid or dth screen, then finishes the hosting Offers
 * activity. Only "prepaid" and "dth" are accepted; with any other rechargeType the tap does
 * nothing. The offers list is kept in a static field assigned by the constructor.
 */
package app.cashpay.recharge.adapters.Retailer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.cashpay.recharge.Activity.Offers;
import app.cashpay.recharge.Classes.ReplaceFont;
import app.cashpay.recharge.R;
import app.cashpay.recharge.fragment.Retailer.dth;
import app.cashpay.recharge.fragment.Retailer.prepaid;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class offer_adapter extends RecyclerView.Adapter<offer_adapter.MyViewHolder> {


    Context context;
    String rechargeType;
    public static ArrayList<HashMap<String, String>> plans;

    public offer_adapter(Context context, ArrayList<HashMap<String, String>> plans, String rechargeType) {
        this.context = context;
        this.plans = plans;
        this.rechargeType = rechargeType;

    }
    /**
     * Converts a seconds timestamp string to day-month-year by scaling it to milliseconds; for
     * example, "60" becomes 60000 ms.
     */
    public String getDate(CharSequence time_stamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Long.parseLong((String) time_stamp) * 1000L);
        String date = DateFormat.format("dd-MM-yyyy ", cal).toString();
        return date;

    }



    @Override
    public int getItemCount() {
        return plans.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        holder.details.setText(plans.get(position).get("desc"));

        // An rs value of "99" shows as "₹ 99" on the button, while a tap copies only "99".
        holder.amount.setText("\u20B9 "+plans.get(position).get("rs"));

        holder.amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rechargeType.contentEquals("prepaid")){
                    prepaid.amount.setText(plans.get(position).get("rs"));
                    prepaid.amount.setSelection(plans.get(position).get("rs").toString().length());

                }else if (rechargeType.contentEquals("dth")){
                    dth.amount.setText(plans.get(position).get("rs"));
                    dth.amount.setSelection(plans.get(position).get("rs").toString().length());

                }else{
                    // Returning here skips finish, so with an unknown recharge type the screen
                    // stays open and no field changes.
                    return;
                }
                ((Offers)context).finish();

            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup view, int type) {
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.frag_offer_custom, view, false);

        // This call runs for every holder created, not once per adapter, passing the parent's
        // context, the SERIF name and a font asset path.
        ReplaceFont.ReplaceDefaultFont(view.getContext(),"SERIF","fonts/sansserif.ttf");
        return new MyViewHolder(itemView);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView details;
        Button amount;


        public MyViewHolder(View view) {
            super(view);


            details = (TextView) view.findViewById(R.id.details);
            amount = (Button) view.findViewById(R.id.amount);



        }



    }

}
