/*
 * Shows bus rows in a RecyclerView, and binding attaches only a click handler. Tapping any row
 * opens a new bus_details fragment through the Dashboard activity, so the context must be a
 * Dashboard.
 */
package app.cashpay.recharge.adapters.Retailer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.cashpay.recharge.Activity.Dashboard;
import app.cashpay.recharge.R;
import app.cashpay.recharge.fragment.Retailer.bus_details;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class bus_list_adapter extends RecyclerView.Adapter<bus_list_adapter.MyViewHolder> {


    Context context;

    public static ArrayList<HashMap<String, String>> report;

    public bus_list_adapter(Context context) {
        this.context = context;

    }
    /**
     * Converts a seconds timestamp string to a day-month date with a two-digit year and 24-hour
     * time. For example, "3600" becomes 3600000 ms and is shown one hour after the epoch in the
     * device time zone.
     */
    public String getDate(CharSequence time_stamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Long.parseLong((String) time_stamp) * 1000L);
        String date = DateFormat.format("dd-MM-yy HH:mm ", cal).toString();
        return date;

    }
    @Override
    public int getItemCount() {
        // The count is fixed at eight and does not depend on any list, so exactly eight rows are
        // created and bound.
        return 8;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh fragment is built on every tap, so no state carries over between
                // openings.
                bus_details fragment = new bus_details();
                ((Dashboard)context).load_fragment(fragment);
            }
        });


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup view, int type) {
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.buslist_custom, view, false);
        return new MyViewHolder(itemView);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

      LinearLayout rowLayout;



        public MyViewHolder(View view) {
            super(view);

            rowLayout = (LinearLayout) view.findViewById(R.id.ll);



        }




    }

}
