/*
 * Backs a list view with two parallel word arrays: getView inflates the platform's two-line row
 * layout, or reuses a recycled row when one is passed in, and fills line one from eWords and line
 * two from mWords at the same index. The row total comes from the separate count argument, not
 * from the arrays' lengths.
 */
package mn.batbayar.toliangli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MyAdapter extends BaseAdapter {
    Context mContext;
    String[] eWords;
    String[] mWords;
    /**
     * Both arrays need at least count entries, or binding the last rows indexes past an array's
     * end.
     */
    int count;

    public MyAdapter(Context context, String[] eWords, String[] mWords, int count) {
        mContext = context;
        this.eWords = eWords;
        this.mWords = mWords;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        return eWords[i];
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    // Each row shows the English word and, below it, its Mongolian translation
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, viewGroup, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(eWords[i]);
        ((TextView) view.findViewById(android.R.id.text2)).setText(mWords[i]);
        return view;
    }
}
