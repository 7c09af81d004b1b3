/*
 * Hosts every retailer screen in one container: onCreate places prepaid there on a fresh start,
 * and other code calls load_fragment to swap screens, each swap stacked so Back unwinds them in
 * order.
 */
package app.cashpay.recharge.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import app.cashpay.recharge.R;
import app.cashpay.recharge.fragment.Retailer.prepaid;

/**
 * The launcher screen: one container that starts on prepaid, which gets this activity's Intent
 * extras as its arguments. Other screens are shown in the container with load_fragment.
 */
public class Dashboard extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            Fragment fragment = new prepaid();
            // getExtras is null when the launch Intent carries none, which is why prepaid checks
            // for null arguments before reading operatorList.
            fragment.setArguments(getIntent().getExtras());
            // This commit skips the back stack, so Back on the first screen leaves the activity
            // instead of leaving an empty container.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * Replaces the shown screen with fragment and adds it to the back stack, so Back returns to the
     * screen before.
     */
    public void load_fragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
