/*
 * Inflates the dth layout and publishes its amount field through a static that other classes write
 * to.
 */
package app.cashpay.recharge.fragment.Retailer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.cashpay.recharge.R;

/**
 * The DTH recharge screen: an amount, which the plan and offer screens fill in.
 */
public class dth extends Fragment {

    /**
     * Reassigned on every onCreateView, so it points at the newest dth view; prepaid.amount is a
     * separate field, so a dth pick leaves prepaid's amount alone.
     */
    public static EditText amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dth, container, false);
        amount = (EditText) view.findViewById(R.id.amount);
        return view;
    }
}
