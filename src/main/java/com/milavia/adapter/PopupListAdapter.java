/*
 * Shows a list of strings in pop_list_item rows, one TextView per row. Row views are reused
 * through a PopupViewHolder kept in the view's tag.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milavia.hackbuteer.R;

import java.util.List;

public class PopupListAdapter extends BaseAdapter
{
  private Context context;
  private LayoutInflater inflater;
  private List<String> items;

  public PopupListAdapter(Context paramContext, List<String> paramArrayList)
  {
    this.context = paramContext;
    this.inflater = LayoutInflater.from(paramContext);
    this.items = paramArrayList;
  }

  public int getCount()
  {
    return this.items.size();
  }

  /**
   * getItem returns null and getItemId returns 0 for every position; callers read the strings from
   * their own list.
   */
  public Object getItem(int paramInt)
  {
    return null;
  }

  public long getItemId(int paramInt)
  {
    return 0L;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    PopupListAdapter.PopupViewHolder localPopupViewHolder;
    // Inflation and lookup happen only for new rows; recycled rows keep their holder in the tag.
    if (paramView == null)
    {
      paramView = this.inflater.inflate(R.layout.pop_list_item, null);
      localPopupViewHolder = new PopupListAdapter.PopupViewHolder();
      localPopupViewHolder.textView = ((TextView)paramView.findViewById(R.id.tvItem));
      paramView.setTag(localPopupViewHolder);
    }
    else
    {
      localPopupViewHolder = (PopupListAdapter.PopupViewHolder)paramView.getTag();
    }
    // Rows read the list passed to the constructor, so changes to it show after
    // notifyDataSetChanged.
    localPopupViewHolder.textView.setText(this.items.get(paramInt));
    return paramView;
  }

  private class PopupViewHolder
  {
    TextView textView;
  }
}
