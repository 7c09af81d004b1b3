/*
 * Robolectric tests that drive the app through its real screens: each test launches Dashboard,
 * pushes fragments with show or opens Browse_Plans and Offers with start, then reads rows back
 * through row, text and colour. The helpers map, list and bundle build the lists of string maps
 * that the screens take as serialized arguments. Several checks rest on the static amount fields
 * of prepaid and dth, so the order in which a test shows screens decides which field a tap writes.
 * NATIVE graphics mode gives real bitmap drawing and font measuring, which the pixel and
 * text-width checks need, and the main looper is idled after commits and clicks because those run
 * posted, not at once.
 */
package app.cashpay.recharge;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.cashpay.recharge.Activity.Browse_Plans;
import app.cashpay.recharge.Activity.Dashboard;
import app.cashpay.recharge.Activity.Offers;
import app.cashpay.recharge.fragment.Api.frag_operator_code;
import app.cashpay.recharge.fragment.Retailer.bus_details;
import app.cashpay.recharge.fragment.Retailer.complain_retailer;
import app.cashpay.recharge.fragment.Retailer.dth;
import app.cashpay.recharge.fragment.Retailer.frag_bus_list;
import app.cashpay.recharge.fragment.Retailer.frag_operators_comm;
import app.cashpay.recharge.fragment.Retailer.frag_payment_request_retailer;
import app.cashpay.recharge.fragment.Retailer.frag_recharge_history_retailer;
import app.cashpay.recharge.fragment.Retailer.prepaid;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each test runs one part of the app through its screens, started from Dashboard as a launcher
 * starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    @Before
    public void utc() {
        // Fixture dates are epoch seconds: 86400 is one day after epoch, shown as "02-01-1970 "
        // and "12:00 AM" only with UTC as the default zone; another zone would shift the day or
        // the time.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Builds a map from alternating keys and values: map("a", "1", "b", "2") gives {a=1, b=2}; an
     * odd count throws ArrayIndexOutOfBoundsException when reading the value for the last key.
     */
    static HashMap<String, String> map(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @SafeVarargs
    static ArrayList<HashMap<String, String>> list(HashMap<String, String>... rows) {
        // Copied into a real ArrayList because the screens cast their argument to ArrayList, and
        // Arrays.asList returns a different list class that would fail that cast.
        return new ArrayList<>(Arrays.asList(rows));
    }

    /**
     * Wraps one list under one key; callers may add more strings, such as request_for, to the
     * returned Bundle.
     */
    static Bundle bundle(String key, ArrayList<HashMap<String, String>> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, list);
        return bundle;
    }

    /** Starts Dashboard as the launcher does, with the given extras. */
    static Dashboard dashboard(Bundle extras) {
        Application app = RuntimeEnvironment.getApplication();
        // The Intent comes from the package manager, so it carries the action and category a
        // launcher uses.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            launch.putExtras(extras);
        }
        // setup runs the create, start, resume and visible steps, so Dashboard's onCreate has
        // queued prepaid; tests still idle the looper before reading the first screen.
        return Robolectric.buildActivity(Dashboard.class, launch).setup().get();
    }

    /**
     * Pushes fragment onto Dashboard's back stack and returns its root view; arguments may be null
     * for screens that read none.
     */
    static View show(Dashboard dashboard, Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        dashboard.load_fragment(fragment);
        // The commit is posted, so without this idle getView would still return null.
        shadowOf(getMainLooper()).idle();
        return fragment.getView();
    }

    static Fragment shown(Dashboard dashboard) {
        // The fragment now in the container, which after pushes is the top of the back stack.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Opens a list activity straight from an Intent with the two extras Browse_Plans and Offers
     * read, without Dashboard, so the static amount fields keep whatever view the test last
     * showed.
     */
    static <T extends Activity> T start(Class<T> screen, ArrayList<HashMap<String, String>> plans, String rechargeType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("plans", plans).putExtra("rechargeType", rechargeType);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View row(View screen, int position) {
        // Idling lets RecyclerView finish layout; a position with no laid-out holder gives null
        // and the itemView access then throws.
        shadowOf(getMainLooper()).idle();
        RecyclerView recyclerView = (RecyclerView) screen.findViewById(R.id.recyclerView);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        // Reads the bound text as a String, so an unset view compares equal to "".
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int colour(View row, int id) {
        // Returns the colour the adapter last set on the bound view.
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    static int colourOf(int id) {
        // Resolves a colour resource to the same ARGB int that colour returns, so the two compare
        // directly.
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    static int pixel(ImageView image) {
        // Top-left pixel of the image; the cast works only while the drawable is a BitmapDrawable.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void launcherStartsOnPrepaid() {
        Dashboard dashboard = dashboard(null);
        // Without extras prepaid gets null arguments and an empty spinner; the test checks the
        // screen and spinner exist, not their contents.
        shadowOf(getMainLooper()).idle();

        assertTrue(shown(dashboard) instanceof prepaid);
        assertTrue(prepaid.amount.isShown());
        assertTrue(dashboard.findViewById(R.id.operator) instanceof Spinner);
    }

    @Test
    public void operatorSpinnerShowsNamesAndImages() throws Exception {
        // Each operator gets an 8 by 8 PNG of one solid colour in a temp file, so a loaded image
        // can be recognised by its first pixel.
        int[] colours = {Color.BLUE, Color.MAGENTA};
        ArrayList<HashMap<String, String>> operators = new ArrayList<>();
        for (int i = 0; i < colours.length; i++) {
            File file = File.createTempFile("operator", ".png");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A file URL makes the image come from local disk, with no network involved.
            operators.add(map("operatorName", "Operator " + i, "imgUrl", "file://" + file.getPath()));
        }
        Dashboard dashboard = dashboard(bundle("operatorList", operators));
        Spinner spinner = (Spinner) dashboard.findViewById(R.id.operator);
        ViewGroup content = (ViewGroup) dashboard.findViewById(R.id.container);

        for (int i = 0; i < colours.length; i++) {
            // Rows are built straight from the spinner's adapter instead of opening the dropdown.
            View row = spinner.getAdapter().getView(i, null, content);
            ImageView image = (ImageView) row.findViewById(R.id.imageView);
            assertEquals("Operator " + i, text(row, R.id.textView));
            // Before the file loads, the image's first pixel is 0xFFD3D3D3; the check pins that
            // starting drawable.
            assertEquals(0xFFD3D3D3, pixel(image));

            // The row is attached before waiting; the loop polls at most 100 times, each advancing
            // the looper 100 ms and sleeping 20 ms, about 2 s wall clock and 10 s looper time.
            content.addView(row);
            for (int wait = 0; wait < 100 && pixel(image) != colours[i]; wait++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals(colours[i], pixel(image));
        }
    }

    @Test
    public void browsePlansFillPrepaidOrDthAmount() {
        Dashboard dashboard = dashboard(null);
        ArrayList<HashMap<String, String>> plans = list(
                map("recharge_talktime", "180", "recharge_description", "Calls", "recharge_validity", "28 days", "recharge_value", "199"),
                map("recharge_talktime", "300", "recharge_description", "Data", "recharge_validity", "56 days", "recharge_value", "349"));

        Browse_Plans prepaidPlans = start(Browse_Plans.class, plans, "prepaid");
        // No dth has been shown yet, so this prepaid pick must land in prepaid.amount.
        View row = row(prepaidPlans.getWindow().getDecorView(), 0);
        assertEquals("Talktime: \u20B9 180", text(row, R.id.talktime));
        assertEquals("Calls", text(row, R.id.details));
        assertEquals("Validity: 28 days", text(row, R.id.validity));
        assertEquals("\u20B9 199", text(row, R.id.amount));
        // The tap writes recharge_value "199" and puts the cursor after it; its length is 3, hence
        // selection start 3.
        row.findViewById(R.id.amount).performClick();
        assertEquals("199", prepaid.amount.getText().toString());
        assertEquals(3, prepaid.amount.getSelectionStart());
        // Picking a plan closes the list activity.
        assertTrue(prepaidPlans.isFinishing());

        // A dth screen is pushed first so dth.amount points at a live view; prepaid still holding
        // "199" afterwards shows the two statics stay apart.
        show(dashboard, new dth(), null);
        Browse_Plans dthPlans = start(Browse_Plans.class, plans, "dth");
        row(dthPlans.getWindow().getDecorView(), 1).findViewById(R.id.amount).performClick();
        assertEquals("349", dth.amount.getText().toString());
        assertEquals("199", prepaid.amount.getText().toString());
        assertTrue(dthPlans.isFinishing());
    }

    @Test
    public void offersFillPrepaidOrDthAmountOnly() {
        Dashboard dashboard = dashboard(null);
        // dth is shown up front so both amount fields exist before any offer is tapped.
        show(dashboard, new dth(), null);
        ArrayList<HashMap<String, String>> offers = list(map("desc", "Double data", "rs", "49"));

        Offers prepaidOffers = start(Offers.class, offers, "prepaid");
        View row = row(prepaidOffers.getWindow().getDecorView(), 0);
        assertEquals("Double data", text(row, R.id.details));
        assertEquals("\u20B9 49", text(row, R.id.amount));
        row.findViewById(R.id.amount).performClick();
        // "49" has length 2, so the cursor lands at 2, after the value.
        assertEquals("49", prepaid.amount.getText().toString());
        assertEquals(2, prepaid.amount.getSelectionStart());
        assertTrue(prepaidOffers.isFinishing());

        Offers dthOffers = start(Offers.class, offers, "dth");
        row(dthOffers.getWindow().getDecorView(), 0).findViewById(R.id.amount).performClick();
        assertEquals("49", dth.amount.getText().toString());
        assertTrue(dthOffers.isFinishing());

        // Cleared first, so the check below proves a "postpaid" tap wrote nothing; that type also
        // leaves the offer list open.
        dth.amount.setText("");
        Offers otherOffers = start(Offers.class, offers, "postpaid");
        row(otherOffers.getWindow().getDecorView(), 0).findViewById(R.id.amount).performClick();
        assertEquals("", dth.amount.getText().toString());
        assertFalse(otherOffers.isFinishing());

        // Building the rows made SERIF the asset's font: it measures text as that font does.
        Paint serif = new Paint();
        serif.setTypeface(Typeface.SERIF);
        Paint asset = new Paint();
        asset.setTypeface(Typeface.createFromAsset(dashboard.getAssets(), "fonts/sansserif.ttf"));
        String sample = "Recharge with illumination";
        // The 0.01 tolerance absorbs float rounding; equal widths for this sample are taken as the
        // two fonts matching.
        assertEquals(asset.measureText(sample), serif.measureText(sample), 0.01f);
    }

    @Test
    public void rechargeHistoryShowsRowsAndOpensComplaint() {
        Dashboard dashboard = dashboard(null);
        // Rows 2 and 3 carry only addDate, status and rechargeId, enough for the status colours
        // and the complaint button.
        ArrayList<HashMap<String, String>> history = list(
                map("mobileNumber", "9876543210", "operatorName", "Airtel", "rechargeAmount", "199", "operatorNumber", "OP1",
                        "addDate", "86400", "status", "Pending", "rechargeId", "11"),
                map("addDate", "86400", "status", "Success", "rechargeId", "12"),
                map("addDate", "86400", "status", "Failure", "rechargeId", "13"));
        Bundle arguments = bundle("history", history);
        arguments.putString("request_for", "recharge");
        View screen = show(dashboard, new frag_recharge_history_retailer(), arguments);

        View row = row(screen, 0);
        assertEquals("9876543210", text(row, R.id.number));
        assertEquals("Airtel", text(row, R.id.operator));
        // History amounts get the currency sign with no space, unlike the plan list's sign, space,
        // amount.
        assertEquals("\u20B9199", text(row, R.id.amount));
        assertEquals("OP1", text(row, R.id.oid));
        assertEquals("12:00 AM", text(row, R.id.time));
        // The date text ends in a space, and the assertion keeps it.
        assertEquals("02-01-1970 ", text(row, R.id.date));
        assertEquals("Pending", text(row, R.id.status));
        assertEquals(colourOf(R.color.yellow), colour(row, R.id.status));
        assertEquals(colourOf(R.color.green), colour(row(screen, 1), R.id.status));
        assertEquals(colourOf(R.color.red), colour(row(screen, 2), R.id.status));

        // Row 1 has rechargeId 12, so its button opens a complaint screen titled with 12, pushed
        // into Dashboard's container.
        row(screen, 1).findViewById(R.id.Btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(dashboard) instanceof complain_retailer);
        assertTrue(text(shown(dashboard).getView(), R.id.recharge_id).endsWith(" 12"));

        // The same Bundle is reused with request_for changed; the new fragment resets the static
        // before its adapter binds.
        arguments.putString("request_for", "utility");
        screen = show(dashboard, new frag_recharge_history_retailer(), arguments);
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.Btn).getVisibility());
    }

    @Test
    public void complaintsShowSolvedDateOnlyWhenSolved() {
        Dashboard dashboard = dashboard(null);
        Bundle arguments = bundle("complain", list(
                map("complain", "Not credited", "status", "Open", "adminRemark", "Checking", "addDate", "86400",
                        "solveDate", "0", "solveBy", ""),
                map("complain", "Wrong amount", "status", "Closed", "adminRemark", "Refunded", "addDate", "86400",
                        "solveDate", "172800", "solveBy", "Admin")));
        arguments.putString("recharge_id", "12");
        View screen = show(dashboard, new complain_retailer(), arguments);

        assertTrue(text(screen, R.id.recharge_id).endsWith(" 12"));
        View open = row(screen, 0);
        assertEquals("Not credited", text(open, R.id.complain));
        assertEquals("Open", text(open, R.id.status));
        assertEquals("Checking", text(open, R.id.response));
        assertEquals("02-01-1970 ", text(open, R.id.date));
        // solveDate 0 renders as empty text, not as the epoch date.
        assertEquals("", text(open, R.id.solved_date));
        View solved = row(screen, 1);
        // 172800 s is two days after epoch, so 03-01-1970 in UTC.
        assertEquals("03-01-1970 ", text(solved, R.id.solved_date));
        assertEquals("Admin", text(solved, R.id.solved_by));

        RecyclerView recyclerView = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // Rebinding the solved row's holder with the open complaint at position 0 must clear
        // solved_date, showing the adapter resets it on reuse instead of leaving the old date.
        recyclerView.getAdapter().bindViewHolder(recyclerView.getChildViewHolder(solved), 0);
        assertEquals("", text(solved, R.id.solved_date));
    }

    @Test
    public void paymentRequestsShowStatusInItsColour() {
        Dashboard dashboard = dashboard(null);
        View screen = show(dashboard, new frag_payment_request_retailer(), bundle("request", list(
                map("bankName", "SBI", "addDate", "86400", "paymentId", "REF1", "userRemark", "Sent", "adminRemark", "Seen",
                        "status", "Pending"),
                map("addDate", "86400", "status", "Success"),
                map("addDate", "86400", "status", "Failure"))));

        View row = row(screen, 0);
        assertEquals("SBI", text(row, R.id.bname));
        // The same 86400 s timestamp gives the same date format as the history screen.
        assertEquals("02-01-1970 ", text(row, R.id.date));
        assertEquals("REF1", text(row, R.id.ref_no));
        assertEquals("Sent", text(row, R.id.remark));
        assertEquals("Seen", text(row, R.id.premark));
        assertEquals("Pending", text(row, R.id.status));
        assertEquals(colourOf(R.color.yellow), colour(row, R.id.status));
        // Rows 1 and 2 hold only date and status, enough to check Success and Failure colours.
        assertEquals(colourOf(R.color.green), colour(row(screen, 1), R.id.status));
        assertEquals(colourOf(R.color.red), colour(row(screen, 2), R.id.status));
    }

    @Test
    public void commissionReportShowsAmounts() {
        Dashboard dashboard = dashboard(null);
        View row = row(show(dashboard, new frag_operators_comm(), bundle("report", list(
                map("operatorName", "Airtel", "rechargeAmount", "1000", "commissionAmount", "25")))), 0);

        assertEquals("Airtel", text(row, R.id.oname));
        assertEquals("1000", text(row, R.id.ramount));
        // rechargeAmount shows as given, while commissionAmount gets the currency sign with no
        // space.
        assertEquals("\u20B925", text(row, R.id.camount));
    }

    @Test
    public void operatorCodesShowCodeAndServiceInTheirViews() {
        Dashboard dashboard = dashboard(null);
        View row = row(show(dashboard, new frag_operator_code(), bundle("operatorCommission", list(
                map("operatorName", "Airtel", "rechargeOperatorCode", "AT", "serviceName", "Prepaid")))), 0);

        // Each field has its own view id, so a swap between code and service would fail here.
        assertEquals("Airtel", text(row, R.id.operator_name));
        assertEquals("AT", text(row, R.id.code));
        assertEquals("Prepaid", text(row, R.id.service));
    }

    @Test
    public void busListRowOpensBusDetails() {
        Dashboard dashboard = dashboard(null);
        View screen = show(dashboard, new frag_bus_list(), null);

        // The adapter reports 8 rows with no data passed in; tapping the last, position 7, must
        // still push bus_details.
        assertEquals(8, ((RecyclerView) screen).getAdapter().getItemCount());
        row(screen, 7).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(dashboard) instanceof bus_details);
        // isShown confirms the new view is attached and visible, not merely created.
        assertTrue(shown(dashboard).getView().isShown());
    }
}
