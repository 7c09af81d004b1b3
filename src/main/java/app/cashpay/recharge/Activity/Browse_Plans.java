/*
 * Plan picker activity: it fills its one list with browse_plans_adapter, built from the Intent,
 * and a tapped row's value goes into the amount field of the prepaid or dth screen.
 */
package app.cashpay.recharge.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import app.cashpay.recharge.R;
import app.cashpay.recharge.adapters.Retailer.browse_plans_adapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the plans in the Intent extra "plans" for the recharge type in "rechargeType".
 */
public class Browse_Plans extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The unchecked cast expects the sender to have put an ArrayList of string maps; a missing
        // extra hands null on to the adapter.
        recyclerView.setAdapter(new browse_plans_adapter(this, (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("plans"), getIntent().getStringExtra("rechargeType")));
    }
}
