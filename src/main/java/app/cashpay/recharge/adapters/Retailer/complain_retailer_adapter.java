/*
 * Renders complaint records, each a map of strings, as rows showing the complaint text, status,
 * admin remark, solver, the date raised and, when resolved, the date solved. Dates arrive as
 * seconds-since-epoch strings and go through getDate before display. The list lives in a static
 * field that the constructor sets and that both getItemCount and binding read.
 */
package app.cashpay.recharge.adapters.Retailer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cashpay.recharge.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class complain_retailer_adapter extends RecyclerView.Adapter<complain_retailer_adapter.MyViewHolder> {


    Context context;
    public static ArrayList<HashMap<String, String>> complain;

    public complain_retailer_adapter(Context context,ArrayList<HashMap<String, String>> complain) {
        this.context = context;
        this.complain= complain;
    }
    /**
     * Multiplies the seconds value by 1000 because Calendar takes milliseconds. For example,
     * "172800" becomes 172800000 ms, two days after the epoch, shown as day-month-year in the
     * device time zone. Non-numeric text throws NumberFormatException.
     */
    public String getDate(CharSequence time_stamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Long.parseLong((String) time_stamp) * 1000L);
        String date = DateFormat.format("dd-MM-yyyy ", cal).toString();
        return date;

    }
    @Override
    public int getItemCount() {
        return complain.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.complainTxt.setText(complain.get(position).get("complain"));
        holder.status.setText(complain.get(position).get("status"));
        holder.responseTxt.setText(complain.get(position).get("adminRemark"));
        // addDate is always formatted, so every record must hold a numeric seconds value there,
        // unlike solveDate, which may be "0".
        holder.date.setText(getDate(complain.get(position).get("addDate")));
        // A solveDate of "0" marks an unresolved complaint, so it is not formatted as a date and
        // the solved date is left empty. The key must be present, or contentEquals throws.
        if(!complain.get(position).get("solveDate").contentEquals("0")){
            holder.solved_date.setText(getDate(complain.get(position).get("solveDate")));
        }else{
            // Clearing the text matters because holders are recycled; without it, a row could keep
            // a solved date from an earlier record.
            holder.solved_date.setText("");
        }

        holder.solved_by.setText(complain.get(position).get("solveBy"));



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup view, int type) {
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.complaint_list_cstom, view, false);
        return new MyViewHolder(itemView);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView complainTxt, status, responseTxt, solved_date,solved_by,date;


        public MyViewHolder(View view) {
            super(view);

            complainTxt = (TextView) view.findViewById(R.id.complain);
            status = (TextView) view.findViewById(R.id.status);
            responseTxt = (TextView) view.findViewById(R.id.response);
            solved_date = (TextView) view.findViewById(R.id.solved_date);
            solved_by = (TextView) view.findViewById(R.id.solved_by);
            date = (TextView) view.findViewById(R.id.date);



        }




    }

}
