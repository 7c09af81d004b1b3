/*
 * Lists recharge plans as rows showing talktime, description, validity and a price button, and a
 * tap on the price copies the plan value into the amount field of one of two recharge screens. The
 * rechargeType passed in picks the target: "prepaid" writes into prepaid.amount, and any other
 * value writes into dth.amount. After writing, it finishes the hosting Browse_Plans activity, so
 * the context given to the constructor must be that activity. The plans list and both amount
 * fields are static, so they are shared across instances.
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

import app.cashpay.recharge.Activity.Browse_Plans;
import app.cashpay.recharge.R;
import app.cashpay.recharge.fragment.Retailer.dth;
import app.cashpay.recharge.fragment.Retailer.prepaid;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class browse_plans_adapter extends RecyclerView.Adapter<browse_plans_adapter.MyViewHolder> {


    Context context;
    String rechargeType;
    public static ArrayList<HashMap<String, String>> plans;

    public browse_plans_adapter(Context context, ArrayList<HashMap<String, String>> plans, String rechargeType) {
        this.context = context;
        this.plans = plans;
        this.rechargeType = rechargeType;

    }
    /**
     * Turns a Unix time in seconds, passed as a String, into day-month-year text. For "86400" the
     * value becomes 86400000 ms, one day after the epoch, formatted in the device time zone. A
     * non-String or non-numeric value throws.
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

        holder.talktime.setText("Talktime: \u20B9 "+plans.get(position).get("recharge_talktime"));
        holder.details.setText(plans.get(position).get("recharge_description"));
        holder.validity.setText("Validity: "+plans.get(position).get("recharge_validity"));
        // For a recharge_value of "149" the button reads "₹ 149", while a tap copies only the bare
        // "149".
        holder.amount.setText("\u20B9 "+plans.get(position).get("recharge_value"));

        holder.amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rechargeType.contentEquals("prepaid")){
                    prepaid.amount.setText(plans.get(position).get("recharge_value"));
                    // Placing the cursor at the text length puts it after the last digit, 3 for
                    // "149", so further typing appends.
                    prepaid.amount.setSelection(plans.get(position).get("recharge_value").toString().length());

                }else{
                    dth.amount.setText(plans.get(position).get("recharge_value"));
                    dth.amount.setSelection(plans.get(position).get("recharge_value").toString().length());

                }
                ((Browse_Plans)context).finish();

            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup view, int type) {
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.frag_browse_plans_custom, view, false);
        return new MyViewHolder(itemView);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView details,validity,talktime;
        Button amount;


        public MyViewHolder(View view) {
            super(view);


            talktime = (TextView) view.findViewById(R.id.talktime);
            details = (TextView) view.findViewById(R.id.details);
            validity = (TextView) view.findViewById(R.id.validity);
            amount = (Button) view.findViewById(R.id.amount);



        }


    }

}
