/*
 * Lists recharge history rows showing the number, operator, amount, operator number, status and
 * the date and time of the recharge, with a complain button that opens a complaint form for that
 * recharge. Status text is colored by its exact value. The complain button is hidden when the
 * static request_for field of frag_recharge_history_retailer is "utility". Taps go through the
 * Dashboard activity's load_fragment, so the context must be a Dashboard, and records are maps of
 * strings held in a static field set by the constructor.
 */
package app.cashpay.recharge.adapters.Retailer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cashpay.recharge.Activity.Dashboard;
import app.cashpay.recharge.R;
import app.cashpay.recharge.fragment.Retailer.complain_retailer;
import app.cashpay.recharge.fragment.Retailer.frag_recharge_history_retailer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class recharge_history_retailer extends RecyclerView.Adapter<recharge_history_retailer.MyViewHolder> {


    Context context;
    public static ArrayList<HashMap<String, String>> history;

    public recharge_history_retailer(Context context,ArrayList<HashMap<String, String>> history) {
        this.context = context;
        this.history= history;
    }

    /**
     * Formats a seconds timestamp string as day-month-year. It is paired with getTime on the same
     * addDate, so both show one moment.
     */
    public String getDate(CharSequence time_stamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Long.parseLong((String) time_stamp) * 1000L);
        String date = DateFormat.format("dd-MM-yyyy ", cal).toString();
        return date;

    }
    @Override
    public int getItemCount() {
        return history.size();
    }

    /**
     * Gives the 12-hour clock time with an am/pm marker for a seconds timestamp; for example, "0"
     * becomes 0 ms, the epoch, shown in the device time zone.
     */
    public String getTime(CharSequence time_stamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Long.parseLong((String) time_stamp) * 1000L);
        String date = DateFormat.format("hh:mm a", cal).toString();
        return date;

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.number.setText(history.get(position).get("mobileNumber"));
        holder.operator.setText(history.get(position).get("operatorName"));
        holder.amount.setText("\u20B9"+history.get(position).get("rechargeAmount"));
        holder.oid.setText(history.get(position).get("operatorNumber"));
        holder.time.setText(getTime(history.get(position).get("addDate")));
        holder.date.setText(getDate(history.get(position).get("addDate")));
        holder.status.setText(history.get(position).get("status"));


        // Statuses other than "Pending", "Success" and "Failure" leave the color as it was from
        // the view's last binding.
        if (history.get(position).get("status").contentEquals("Pending")){
            holder.status.setTextColor(context.getResources().getColor(R.color.yellow));
        }else if (history.get(position).get("status").contentEquals("Success")){
            holder.status.setTextColor(context.getResources().getColor(R.color.green));
        }else if (history.get(position).get("status").contentEquals("Failure")){
            holder.status.setTextColor(context.getResources().getColor(R.color.red));

        }

        // Nothing sets the button back to visible, so once it is hidden on a holder it stays
        // hidden for later bindings of that holder.
        if (frag_recharge_history_retailer.request_for.contentEquals("utility")){
            holder.complain.setVisibility(View.GONE);
        }

        holder.complain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rechargeId is read at tap time from the static list using the captured
                // position, and passed to complain_retailer under the key "recharge_id".
                String recharge_id = history.get(position).get("rechargeId");
                Bundle arguments = new Bundle();
                arguments.putString("recharge_id", recharge_id);
                Fragment fragment;
                fragment = new complain_retailer();
                fragment.setArguments(arguments);
                ((Dashboard)context).load_fragment(fragment);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup view, int type) {
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.recharge_history_customlist, view, false);
        return new MyViewHolder(itemView);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView number, operator, oid, status, amount,time,date,complain;


        public MyViewHolder(View view) {
            super(view);

            number = (TextView) view.findViewById(R.id.number);
            operator = (TextView) view.findViewById(R.id.operator);
            oid = (TextView) view.findViewById(R.id.oid);
            status = (TextView) view.findViewById(R.id.status);
            amount = (TextView) view.findViewById(R.id.amount);
            time = (TextView) view.findViewById(R.id.time);
            date = (TextView) view.findViewById(R.id.date);
            // The complain button is a TextView found by the id Btn.
            complain = (TextView) view.findViewById(R.id.Btn);




        }




    }

}
