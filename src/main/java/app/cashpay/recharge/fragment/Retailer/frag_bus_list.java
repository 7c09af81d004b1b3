/*
 * Bus list whose list layout is itself the RecyclerView; bus_list_adapter gets only the activity
 * and no data, and the tests show it yields eight rows.
 */
package app.cashpay.recharge.fragment.Retailer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cashpay.recharge.R;
import app.cashpay.recharge.adapters.Retailer.bus_list_adapter;

/**
 * The bus list. A tap on a row opens bus_details.
 */
public class frag_bus_list extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.list, container, false);
        // No arguments are read here, so the fragment can be shown with a null Bundle.
        recyclerView.setAdapter(new bus_list_adapter(getActivity()));
        return recyclerView;
    }
}
