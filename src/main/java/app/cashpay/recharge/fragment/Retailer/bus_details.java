/*
 * Inflates the fixed bus_details layout and reads no arguments, so it looks the same whatever
 * opened it.
 */
package app.cashpay.recharge.fragment.Retailer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cashpay.recharge.R;

/**
 * The details screen that a bus list row opens.
 */
public class bus_details extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bus_details, container, false);
    }
}
