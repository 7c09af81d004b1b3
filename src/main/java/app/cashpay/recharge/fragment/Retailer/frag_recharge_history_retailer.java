/*
 * Recharge history list: onCreateView first stores "request_for" in a static and only then builds
 * the adapter, so rows bound for this screen see this screen's value.
 */
package app.cashpay.recharge.fragment.Retailer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cashpay.recharge.R;
import app.cashpay.recharge.adapters.Retailer.recharge_history_retailer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Recharge history from the argument "history". The argument "request_for" ("recharge" or
 * "utility") is kept in request_for, which the adapter reads.
 */
public class frag_recharge_history_retailer extends Fragment {

    /**
     * Shared by all instances, so the newest onCreateView wins; per the tests "utility" hides each
     * row's complaint button, and with "recharge" the button opens complain_retailer.
     */
    public static String request_for;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        request_for = getArguments().getString("request_for");
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.list, container, false);
        recyclerView.setAdapter(new recharge_history_retailer(getActivity(), (ArrayList<HashMap<String, String>>) getArguments().getSerializable("history")));
        return recyclerView;
    }
}
