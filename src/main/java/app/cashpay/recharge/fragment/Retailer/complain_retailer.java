/*
 * Complaint screen: it titles itself with the recharge id from its arguments and fills its list
 * through complain_retailer_adapter only when a "complain" list comes along; the tests open it
 * from a recharge history row.
 */
package app.cashpay.recharge.fragment.Retailer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cashpay.recharge.R;
import app.cashpay.recharge.adapters.Retailer.complain_retailer_adapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Complaints for the recharge in the argument "recharge_id", listed from the argument "complain"
 * when it is given.
 */
public class complain_retailer extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complain_retailer, container, false);
        TextView rechargeId = (TextView) view.findViewById(R.id.recharge_id);
        // complain_for takes the id as a format argument; for id "12" the title ends with " 12".
        rechargeId.setText(getString(R.string.complain_for, getArguments().getString("recharge_id")));
        // Without the key the list gets no adapter and stays empty; null arguments would already
        // throw on the title line above.
        if (getArguments().containsKey("complain")) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setAdapter(new complain_retailer_adapter(getActivity(), (ArrayList<HashMap<String, String>>) getArguments().getSerializable("complain")));
        }
        return view;
    }
}
