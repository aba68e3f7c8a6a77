/*
 * Renders the fields of one task as rows of a nested list, picking a row layout by the field's
 * item type and reading each shown value from dataMap under the field's key. Types 10, 40 and 50
 * show a title beside one value, type 20 lays one sub-object out as title/value pairs, and type 30
 * lays a list of sub-records out as a table. Any other type shows the title with the field's
 * numeric type. For types 20 and 30 each bind builds a fresh inner grid adapter, and its cell
 * clicks are routed back into this adapter's own setOnItemClick with the cell index. dataMap must
 * be set, by constructor or setter, before rows are bound; a null map leaves every value blank or
 * hides the grids.
 */
package com.zm.oa_android.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.adapter.BaseCompatMultiItemAdapter;
import com.ld.base.utils.GridDecoration;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.process.UpComingTaskBean;
import com.zm.oa_android.manager.SingleItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UpComingTaskChildAdapter extends BaseCompatMultiItemAdapter<UpComingTaskBean.ShowFiledsBean> {

    /**
     * Item type codes returned by ShowFiledsBean.getItemType(). addItem maps each code to a row
     * layout and setItem switches on the same values, so a new type needs an entry in both.
     */
    private final int child_1 = 10;
    private final int child_2 = 20;
    private final int child_3 = 30;
    private final int child_4 = 40;
    private final int child_5 = 50;

    /**
     * Field values keyed by each field's getFiledKey(). Scalar fields may hold any object and are
     * shown via toString(), type 20 expects a Map under its key, and type 30 expects a List of
     * Maps.
     */
    private Map<String, Object> dataMap;

    public void setDataMap(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }

    /**
     * The form data as JSON, the table fields' view rights, whether the row may edit table data,
     * its file rights and the scheme's name, as the details screen hands them on.
     */
    private String dataJson;
    private List<UpComingTaskBean.TableData> tableData;
    private boolean tableDataAuth;
    private int fileAuthStatus;
    private String schemeName;

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public void setTableData(List<UpComingTaskBean.TableData> tableData) {
        this.tableData = tableData;
    }

    public void setTableDataAuth(boolean tableDataAuth) {
        this.tableDataAuth = tableDataAuth;
    }

    public void setFileAuthStatus(int fileAuthStatus) {
        this.fileAuthStatus = fileAuthStatus;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public UpComingTaskChildAdapter() {
    }

    public UpComingTaskChildAdapter(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }

    @Override
    protected void addItem() {
        // Types 20 and 30 share one layout, and both fill its R.id.recycle grid.
        addItemType(child_1, R.layout.item_up_coming_task_child_1);
        addItemType(child_2, R.layout.item_up_coming_task_child_2);
        addItemType(child_3, R.layout.item_up_coming_task_child_2);
        addItemType(child_4, R.layout.item_up_coming_task_child_4);
        addItemType(child_5, R.layout.item_up_coming_task_child_5);
    }


    @Override
    protected void setItem(BaseViewHolder holder, UpComingTaskBean.ShowFiledsBean bean) {
        switch (bean.getItemType()) {
            case child_1:
                String value1 = "";
                // A null map, a missing key or a null value all leave value1 empty, so the right
                // text is cleared instead of keeping text from a recycled row.
                if (dataMap != null && dataMap.get(bean.getFiledKey()) != null) {
                    value1 = dataMap.get(bean.getFiledKey()).toString();
                }
                holder.setText(R.id.left, bean.getFileTitle())
                        .setText(R.id.right, (!StringUtils.isEmpty(value1) ? value1 : ""));
                break;
            case child_3:
                List<UpComingTaskBean.ShowFiledsBean> children3 = bean.getChildren();
                if (children3 != null && children3.size() > 0) {
                    if (dataMap != null && dataMap.size() > 0) {
                        List texts = new ArrayList<>();
                        Object object = dataMap.get(bean.getFiledKey());
                        // JSONObject.NULL marks a JSON null that survived parsing and would fail
                        // the List cast below, so it is checked by identity. A plain null still
                        // passes here and is caught by the list check that follows.
                        if (object != JSONObject.NULL) {
                            List<Map<String, Object>> list = (List<Map<String, Object>>) object;
                            if (list != null && list.size() != 0) {
                                BaseCompatAdapter adapter;
                                // each child field fills one column: its title, then its value from every row
                                for (UpComingTaskBean.ShowFiledsBean childBean : children3) {
                                    texts.add(childBean.getFileTitle());
                                    for (Map<String, Object> value : list) {
                                        Object cellValue = value.get(childBean.getFiledKey());
                                        if (cellValue != null) {
                                            texts.add(cellValue.toString());
                                        } else {
                                            texts.add("");
                                        }
                                    }
                                }

                                RecyclerView recyclerView = holder.getView(R.id.recycle);
                                // A horizontal grid with list.size() + 1 spans fills each column
                                // top to bottom with one field's title, then one cell per record,
                                // so records read as grid rows. For example, fields A and B over 3
                                // records give texts A,a1,a2,a3,B,b1,b2,b3 and 4 spans, which
                                // makes two columns of four cells.
                                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), list.size() + 1, GridLayoutManager.HORIZONTAL, false));
                                // Holders are recycled and the decoration stays on the
                                // RecyclerView, so it is added only once to avoid stacked
                                // dividers. The layout manager and adapter, by contrast, are
                                // replaced on every bind.
                                if (recyclerView.getItemDecorationCount() == 0) {
                                    recyclerView.addItemDecoration(new GridDecoration(1.0F, R.color.c999999));
                                }

                                adapter = new BaseCompatAdapter<String>(R.layout.item_up_coming_task_tab_text) {

                                    @Override
                                    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                                        super.onAttachedToRecyclerView(recyclerView);
                                        // Drops the base adapter's empty view once attached, so
                                        // the grid shows only its cells.
                                        removeEmptyView();
                                    }

                                    @Override
                                    protected void setViewData(BaseViewHolder holder, String item) {
                                        holder.setText(R.id.tab_text, item);
                                    }
                                };
                                adapter.setOnItemClickListener(new SingleItemClickListener() {
                                    @Override
                                    protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        // Forwards the grid view and the cell's index within the
                                        // grid, not this row's position, to this adapter's click
                                        // handling.
                                        UpComingTaskChildAdapter.this.setOnItemClick(recyclerView, position);
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                adapter.setList(texts);
                                // Restores visibility in case this recycled holder was hidden
                                // while showing an earlier row that had no records.
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                // No records, a JSON null value, an empty dataMap or no child
                                // fields each hide the grid, so no stale table from a recycled
                                // holder stays visible.
                                holder.setGone(R.id.recycle, true);
                            }
                        } else {
                            holder.getView(R.id.recycle).setVisibility(View.GONE);
                        }
                    } else {
                        holder.getView(R.id.recycle).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.recycle).setVisibility(View.GONE);
                }
                break;
            case child_4:
                String title4 = "";
                if (dataMap != null && dataMap.get(bean.getFiledKey()) != null) {
                    title4 = dataMap.get(bean.getFiledKey()).toString();
                }
                // Same lookup as type 10, but the value goes into R.id.name of this type's own
                // layout.
                holder.setText(R.id.left, bean.getFileTitle())
                        .setText(R.id.name, (!StringUtils.isEmpty(title4) ? title4 : ""));
                break;
            case child_5:
                String title5 = "";
                if (dataMap != null && dataMap.get(bean.getFiledKey()) != null) {
                    title5 = dataMap.get(bean.getFiledKey()).toString();
                }
                holder.setText(R.id.left, bean.getFileTitle())
                        .setText(R.id.right, (!StringUtils.isEmpty(title5) ? title5 : ""));
                break;
            case child_2:
                List<UpComingTaskBean.ShowFiledsBean> children = bean.getChildren();
                if (children != null && children.size() > 0) {
                    if (dataMap != null && dataMap.size() > 0) {
                        List texts = new ArrayList<>();

                        // Expects a Map of sub-field values under this key. A missing key yields
                        // null, which fills every value cell with an empty string while the titles
                        // still show.
                        Map<String, Object> child = (Map<String, Object>) dataMap.get(bean.getFiledKey());
                        for (UpComingTaskBean.ShowFiledsBean childBean : children) {
                            texts.add(childBean.getFileTitle());
                            if (child != null && child.size() > 0) {
                                Object cellValue = child.get(childBean.getFiledKey());
                                texts.add(cellValue != null ? cellValue.toString() : "");
                            } else {
                                texts.add("");
                            }
                        }


                        RecyclerView recyclerView = holder.getView(R.id.recycle);
                        // Two spans in a horizontal grid put each title above its value and give
                        // one column per child field. For example, children A and B give texts
                        // A,a,B,b, shown as two columns.
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
                        if (recyclerView.getItemDecorationCount() == 0) {
                            recyclerView.addItemDecoration(new GridDecoration(1.0F, R.color.c999999));
                        }
                        BaseCompatAdapter adapter = new BaseCompatAdapter<String>(R.layout.item_up_coming_task_tab_text) {
                            @Override
                            protected void setViewData(BaseViewHolder holder, String item) {
                                holder.setText(R.id.tab_text, item);
                            }
                        }; adapter.setOnItemClickListener(new SingleItemClickListener() {
                            @Override
                            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                UpComingTaskChildAdapter.this.setOnItemClick(recyclerView, position);
                            }
                        });
                        // Unlike type 30, which removes the empty view on attach, this grid
                        // disables it before the list is set.
                        adapter.setUseEmpty(false);
                        recyclerView.setAdapter(adapter);

                        adapter.setList(texts);
                        recyclerView.setVisibility(View.VISIBLE);

                    } else {
                        holder.getView(R.id.recycle).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.recycle).setVisibility(View.GONE);
                }
                break;
            default:
                // Unknown item types still render, showing the title and the numeric field type as
                // the value.
                holder.setText(R.id.left, bean.getFileTitle())
                        .setText(R.id.right, bean.getType() + "");
                break;
        }
    }
}
