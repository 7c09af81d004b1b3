/*
 * Commission report: the list layout is the RecyclerView, fed to operators_comm_ with "report";
 * per the tests a row shows the operator name, the recharge amount as given and the commission
 * with a currency sign.
 */
package app.cashpay.recharge.fragment.Retailer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cashpay.recharge.R;
import app.cashpay.recharge.adapters.Retailer.operators_comm_;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The commission report, from the argument "report".
 */
public class frag_operators_comm extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.list, container, false);
        // Arguments must be set; a missing "report" key hands null to the adapter.
        recyclerView.setAdapter(new operators_comm_(getActivity(), (ArrayList<HashMap<String, String>>) getArguments().getSerializable("report")));
        return recyclerView;
    }
}
