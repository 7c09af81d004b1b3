/*
 * Shows commission rows, one per map, with the operator name, the recharge amount and the
 * commission amount prefixed by the rupee sign. The constructor stores the details list in the
 * static report field, which both counting and binding read, so building another adapter replaces
 * the list for all instances.
 */
package app.cashpay.recharge.adapters.Retailer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cashpay.recharge.R;

import java.util.ArrayList;
import java.util.HashMap;

public class operators_comm_ extends RecyclerView.Adapter<operators_comm_.MyViewHolder> {


    Context context;

    public static ArrayList<HashMap<String, String>> report;

    public operators_comm_(Context context, ArrayList<HashMap<String, String>> details) {
        this.context = context;
        this.report= details;
    }

    @Override
    public int getItemCount() {
        return report.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.operator_name.setText(report.get(position).get("operatorName"));
        holder.recharge_amount.setText(report.get(position).get("rechargeAmount"));
        // Only the commission gets the rupee sign, with no space, so "12.50" shows as "₹12.50",
        // while the recharge amount is shown as given.
        holder.commission_amount.setText("\u20B9"+report.get(position).get("commissionAmount"));



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup view, int type) {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.operators_commission_custom, view, false);
        return new MyViewHolder(itemView);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView operator_name,recharge_amount,commission_amount;


        public MyViewHolder(View view) {
            super(view);

            operator_name = (TextView) view.findViewById(R.id.oname);
            recharge_amount = (TextView) view.findViewById(R.id.ramount);
            commission_amount = (TextView) view.findViewById(R.id.camount);



        }




    }

}
