/*
 * Feeds an ExpandableListView with apply records grouped by day: each group is a RecordBean whose
 * Date fills a header row and whose Record list supplies that group's child rows. Both row kinds
 * reuse convertView and keep their looked-up views in a holder stored as the view's tag, so
 * findViewById runs only when a row is first inflated. Each child row splits its timestamps into
 * date and time, formats both amounts, and picks an icon, a status text and which fields show from
 * the record's status. The records list is stored by reference and read afresh on every call.
 */
package com.brarenia.two.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.popularize.ApplyRecordBean;
import com.brarenia.two.bean.popularize.ApplyRecordItemBean;
import com.brarenia.two.utils.StringUtils;

import java.util.List;

public class ApplyRecordAdapter extends BaseExpandableListAdapter{

    Context context;

    /**
     * Groups in display order; group positions index straight into this list and child positions
     * into each group's Record list.
     */
    List<ApplyRecordBean.RecordBean>records;

    public ApplyRecordAdapter(Context context,List<ApplyRecordBean.RecordBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getGroupCount() {
        return records.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose Record list is null throws here, since size() is called on it directly.
        return records.get(groupPosition).Record.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return records.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return records.get(groupPosition).Record.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, so they are declared unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means there is no recycled row to reuse, so one is inflated and its
        // lookups cached; otherwise the tag holds the holder made when that row was first built.
        if (convertView==null)
        {
            holder=new GroupViewHolder();
            convertView=View.inflate(context, R.layout.item_group_list_order,null);
            holder.dateView=(TextView) convertView.findViewById(R.id.date_title_tv);
            convertView.setTag(holder);
        }else{
            holder= (GroupViewHolder) convertView.getTag();
        }
        // Whitespace around Date is dropped before it is shown as the header.
        holder.dateView.setText(records.get(groupPosition).Date.trim());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ApplyRecordViewHolder holder;
        if (convertView==null)
        {
            holder=new ApplyRecordViewHolder();
            convertView= View.inflate(context, R.layout.item_apply_record,null);
            holder.statusImage= (ImageView) convertView.findViewById(R.id.reorder_plus_iv);
            holder.lastItemMark= (ImageView) convertView.findViewById(R.id.widget_reorder_endpoint_image);
            holder.timeView= (TextView) convertView.findViewById(R.id.detail_time_tv);
            holder.dateView= (TextView) convertView.findViewById(R.id.service_title_tv);
            holder.amountView= (TextView) convertView.findViewById(R.id.status_tv);
            holder.brokerageView= (TextView) convertView.findViewById(R.id.finish_time_tv);
            holder.statusView= (TextView) convertView.findViewById(R.id.finish_publisher_tv);
            holder.verifyTimeView= (TextView) convertView.findViewById(R.id.finish_date_tv);
            holder.verifyDateView= (TextView) convertView.findViewById(R.id.finish_publisher_name);
            holder.remarkView= (TextView)convertView.findViewById(R.id.item_status_desc);
            holder.dividerLine=convertView.findViewById(R.id.view_line4);
            convertView.setTag(holder);
        }else{
            holder= (ApplyRecordViewHolder) convertView.getTag();
        }
        ApplyRecordItemBean record=records.get(groupPosition).Record.get(childPosition);
        // ApplyTime is split at its first space: for "A B", date shows A and time shows B. With no
        // space, indexOf gives -1 and substring(0, -1) throws, so ApplyTime must contain a space.
        String date=record.ApplyTime.substring(0,record.ApplyTime.indexOf(" ")).trim();
        String time=record.ApplyTime.substring(record.ApplyTime.indexOf(" ")+1).trim();
        // VerifyTime is split only when non-empty, by the same first-space rule as ApplyTime.
        if (!StringUtils.isEmpty(record.VerifyTime)){
            String verifyDate=record.VerifyTime.substring(0,record.VerifyTime.indexOf(" ")).trim();
            String verifyTime=record.VerifyTime.substring(record.VerifyTime.indexOf(" ")+1).trim();
            holder.verifyTimeView.setText(verifyTime);
            holder.verifyDateView.setText(verifyDate);
        }
        holder.dateView.setText(date);
        holder.timeView.setText(time);
        // Both amounts go through StringUtils.getDecimal and are shown after a label and a ￥ sign.
        holder.amountView.setText("申请金额："+"￥"+ StringUtils.getDecimal(record.Amount));
        holder.brokerageView.setText("手续费："+"￥"+ StringUtils.getDecimal(record.Brokerage));
        // Status 1 waits for payout and hides the verify date, time and remark; 2 is paid out and
        // shows the verify fields; 3 failed, shows them too, and adds a reason when one is
        // present. Any other value matches no case and leaves these views as the recycled row had
        // them.
        switch (record.status){
            case 1:
                holder.statusImage.setImageResource(R.drawable.icon_waiting);
                holder.statusView.setText("待打款");
                // setSelected is false only while waiting and true for both finished outcomes; it
                // is set in every case so a recycled row does not carry over the earlier state.
                holder.statusView.setSelected(false);
                // INVISIBLE rather than GONE keeps these fields' space, so the row height does not
                // change with status.
                holder.verifyTimeView.setVisibility(View.INVISIBLE);
                holder.verifyDateView.setVisibility(View.INVISIBLE);
                holder.remarkView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.statusImage.setImageResource(R.drawable.icon_success1);
                holder.statusView.setText("已打款");
                holder.statusView.setSelected(true);
                holder.verifyTimeView.setVisibility(View.VISIBLE);
                holder.verifyDateView.setVisibility(View.VISIBLE);
                holder.remarkView.setVisibility(View.INVISIBLE);
                break;
            case 3:
                holder.statusImage.setImageResource(R.drawable.icon_fail);
                holder.statusView.setText("打款失败");
                holder.statusView.setSelected(true);
                holder.verifyTimeView.setVisibility(View.VISIBLE);
                holder.verifyDateView.setVisibility(View.VISIBLE);
                // With an empty remark the remark view is hidden, so a recycled view does not
                // show an earlier reason.
                if (!StringUtils.isEmpty(record.VerifyRemark)) {
                    holder.remarkView.setText("失败原因：" + record.VerifyRemark);
                    holder.remarkView.setVisibility(View.VISIBLE);
                } else {
                    holder.remarkView.setVisibility(View.INVISIBLE);
                }
                break;
        }
        // The last child of a group drops its divider and shows the end marker, and every other
        // child does the reverse; both views are set each time because rows are recycled across
        // positions.
        if (childPosition==records.get(groupPosition).Record.size()-1){
            holder.dividerLine.setVisibility(View.GONE);
            holder.lastItemMark.setVisibility(View.VISIBLE);
        }else{
            holder.dividerLine.setVisibility(View.VISIBLE);
            holder.lastItemMark.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows do not respond to selection.
        return false;
    }


}
