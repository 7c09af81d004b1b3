/*
 * Feeds a spinner of operators, where each row shows the operator name and a logo that Picasso
 * loads from the map's imgUrl. getItem returns null and getItemId returns 0, so callers have to
 * read a selection by position from the list they passed in.
 */
package app.cashpay.recharge.adapters.Retailer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.cashpay.recharge.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class operator_adapter extends BaseAdapter {
    Context context;
    ArrayList<HashMap<String, String>> operatorList;
    LayoutInflater inflater;

    public operator_adapter(Context applicationContext, ArrayList<HashMap<String, String>> list) {
        this.context = applicationContext;
        operatorList = list;
        inflater = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return operatorList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call instead of reusing the view argument, so each call
        // also starts a fresh image load.
        view = inflater.inflate(R.layout.operator_custom_spinner, null);
        ImageView operatorImage = (ImageView) view.findViewById(R.id.imageView);
        TextView operatorName = (TextView) view.findViewById(R.id.textView);
        operatorName.setText(operatorList.get(i).get("operatorName"));

        // imgUrl must be present, because toString on a missing value throws NullPointerException.
        // The placeholder shows until the load ends, and fit sizes the image to the ImageView.
        Picasso.with(context).load(operatorList.get(i).get("imgUrl").toString())
                .placeholder(R.drawable.light)
                .fit()
                .into(operatorImage, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {

                    }
                });
        return view;
    }
}
