/*
 * Payment request list: the list layout is the RecyclerView, and payment_request_retailer renders
 * each "request" map, the tests checking status colours of yellow for Pending, green for Success
 * and red for Failure.
 */
package app.cashpay.recharge.fragment.Retailer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cashpay.recharge.R;
import app.cashpay.recharge.adapters.Retailer.payment_request_retailer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the payment requests in the argument "request".
 */
public class frag_payment_request_retailer extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.list, container, false);
        // Null arguments throw here, so callers always pass a Bundle.
        recyclerView.setAdapter(new payment_request_retailer(getActivity(), (ArrayList<HashMap<String, String>>) getArguments().getSerializable("request")));
        return recyclerView;
    }
}
