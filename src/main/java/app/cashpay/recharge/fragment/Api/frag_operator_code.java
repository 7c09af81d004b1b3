/*
 * Operator code list: the inflated list layout is itself the RecyclerView, given
 * operator_code_adapter over "operatorCommission"; the tests show each row's operator name, code
 * and service.
 */
package app.cashpay.recharge.fragment.Api;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cashpay.recharge.R;
import app.cashpay.recharge.adapters.Api.operator_code_adapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the operator codes in the argument "operatorCommission".
 */
public class frag_operator_code extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.list, container, false);
        // Arguments must be set before the fragment is shown; with none, getArguments returns null
        // and this line throws a NullPointerException.
        recyclerView.setAdapter(new operator_code_adapter(getActivity(), (ArrayList<HashMap<String, String>>) getArguments().getSerializable("operatorCommission")));
        return recyclerView;
    }
}
