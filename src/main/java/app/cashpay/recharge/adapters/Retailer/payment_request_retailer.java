/*
 * Lists payment requests as rows with the bank name, date, payment id, the user's and the admin's
 * remarks, and a status whose text color follows its value. Each record is a map of strings kept
 * in a static field set by the constructor. Dates are seconds-since-epoch strings formatted by
 * getDate.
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

public class payment_request_retailer extends RecyclerView.Adapter<payment_request_retailer.MyViewHolder> {


    Context context;

    public static ArrayList<HashMap<String, String>> request;

    public payment_request_retailer(Context context, ArrayList<HashMap<String, String>> details) {
        this.context = context;
        this.request= details;
    }
    /**
     * Scales the seconds to milliseconds for Calendar and formats them as day-month-year; for
     * example, "864000" becomes 864000000 ms, ten days after the epoch. A missing or non-numeric
     * value throws.
     */
    public String getDate(CharSequence time_stamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Long.parseLong((String) time_stamp) * 1000L);
        String date = DateFormat.format("dd-MM-yyyy ", cal).toString();
        return date;

    }
    @Override
    public int getItemCount() {
        return request.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bankName.setText(request.get(position).get("bankName"));
        holder.date.setText(getDate(request.get(position).get("addDate")));
        holder.refno.setText(request.get(position).get("paymentId"));
        holder.remark.setText(request.get(position).get("userRemark"));
        holder.premark.setText(request.get(position).get("adminRemark"));
        holder.status.setText(request.get(position).get("status"));

        // Matching is exact and case-sensitive: "Pending" is yellow, "Success" is green and
        // "Failure" is red. Any other status, such as "pending", keeps whatever color the view
        // already had, which on a recycled holder is the color of an earlier row. status must be
        // present, or contentEquals throws.
        if (request.get(position).get("status").contentEquals("Pending")){
            holder.status.setTextColor(context.getResources().getColor(R.color.yellow));
        }else if (request.get(position).get("status").contentEquals("Success")){
            holder.status.setTextColor(context.getResources().getColor(R.color.green));
        }else if (request.get(position).get("status").contentEquals("Failure")){
            holder.status.setTextColor(context.getResources().getColor(R.color.red));

        }



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup view, int type) {
        // Each holder inflates its own row with attachToRoot false, and the RecyclerView attaches
        // it.
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.payment_request_custom, view, false);
        return new MyViewHolder(itemView);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView bankName, date, refno, remark, premark,status;


        public MyViewHolder(View view) {
            super(view);
            bankName = (TextView) view.findViewById(R.id.bname);
            date = (TextView) view.findViewById(R.id.date);
            refno = (TextView) view.findViewById(R.id.ref_no);
            remark = (TextView) view.findViewById(R.id.remark);
            premark = (TextView) view.findViewById(R.id.premark);
            status = (TextView) view.findViewById(R.id.status);



        }




    }

}
