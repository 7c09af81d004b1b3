/*
 * Shows a list of operator records, each a map of strings, as RecyclerView rows with the operator
 * name, the recharge operator code and the service name. The constructor stores the list in a
 * static field, so the most recently built adapter sets the list that every instance reads.
 * getItemCount and onBindViewHolder both index that same list.
 */
package app.cashpay.recharge.adapters.Api;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cashpay.recharge.R;

import java.util.ArrayList;
import java.util.HashMap;

public class operator_code_adapter extends RecyclerView.Adapter<operator_code_adapter.MyViewHolder> {


    Context context;
    public static ArrayList<HashMap<String, String>> operatorCommission;

    public operator_code_adapter(Context context,ArrayList<HashMap<String, String>> operatorCommission) {
        this.context = context;
        this.operatorCommission= operatorCommission;
    }

    @Override
    public int getItemCount() {
        return operatorCommission.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.operatorName.setText(operatorCommission.get(position).get("operatorName"));
        holder.op_id.setText(operatorCommission.get(position).get("rechargeOperatorCode"));
        holder.serviceName.setText(operatorCommission.get(position).get("serviceName"));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup view, int type) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView still attaches the row itself.
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.operator_code_custom, view, false);
        return new MyViewHolder(itemView);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView operatorName,op_id,serviceName;


        public MyViewHolder(View view) {
            super(view);

            // The three view lookups run once per holder, so binding only has to set text.
            operatorName = (TextView) view.findViewById(R.id.operator_name);
            op_id = (TextView) view.findViewById(R.id.code);
            serviceName = (TextView) view.findViewById(R.id.service);


        }




    }


}
