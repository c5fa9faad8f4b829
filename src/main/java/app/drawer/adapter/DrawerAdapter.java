/*
 * Supplies the drawer's rows from a list of SectionItem. Each row is inflated from
 * drawer_list_item when no recycled view is given, and its left and right text views are filled
 * with the item's title and content.
 */
package app.drawer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.SectionItem;
import np.com.ramroservices.sambidhan.R;

public class DrawerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SectionItem> items;

    public DrawerAdapter(Context context, ArrayList<SectionItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, since items carry no key of their own.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is. A new one is inflated with the parent for layout params
        // but not attached, because the list attaches rows itself.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.drawer_list_item, viewGroup, false);
        }

        TextView textView = view.findViewById(R.id.item_text);
        TextView textViewRight = view.findViewById(R.id.item_text_right);

        textView.setText(items.get(i).getTitle());
        textViewRight.setText(items.get(i).getContent());
        return view;
    }
}
