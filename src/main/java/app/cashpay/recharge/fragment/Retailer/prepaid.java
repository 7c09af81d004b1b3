/*
 * Prepaid screen and Dashboard's first screen: onCreateView publishes the amount field through a
 * static and fills the operator spinner only when its arguments carry "operatorList".
 */
package app.cashpay.recharge.fragment.Retailer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import app.cashpay.recharge.R;
import app.cashpay.recharge.adapters.Retailer.operator_adapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The prepaid recharge screen: an amount, which the plan and offer screens fill in, and an
 * operator spinner fed from the argument "operatorList".
 */
public class prepaid extends Fragment {

    /**
     * Reassigned on each onCreateView; dth keeps its own field, so the two can hold different
     * values at once.
     */
    public static EditText amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prepaid, container, false);
        amount = (EditText) view.findViewById(R.id.amount);
        Spinner operator = (Spinner) view.findViewById(R.id.operator);
        // Arguments are null when Dashboard's launch Intent has no extras, and the spinner then
        // has no adapter.
        if (getArguments() != null && getArguments().containsKey("operatorList")) {
            operator.setAdapter(new operator_adapter(getActivity(), (ArrayList<HashMap<String, String>>) getArguments().getSerializable("operatorList")));
        }
        return view;
    }
}
