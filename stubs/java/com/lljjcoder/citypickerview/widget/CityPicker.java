// A small replacement for the CityPicker library (com.lljjcoder.citypickerview), not the real
// thing: an AlertDialog with three NumberPickers (province -> city -> district) over the tiny
// built-in data below. 确定 (positive button) reports province, city, district, postcode;
// 取消 (negative button) closes.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    // 省, 市, 区, 邮编
    private static final String[][] DATA = {
            {"北京市", "北京市", "东城区", "100010"},
            {"北京市", "北京市", "西城区", "100032"},
            {"北京市", "北京市", "朝阳区", "100020"},
            {"上海市", "上海市", "黄浦区", "200001"},
            {"上海市", "上海市", "徐汇区", "200030"},
            {"上海市", "上海市", "浦东新区", "200120"},
            {"广东省", "广州市", "天河区", "510630"},
            {"广东省", "广州市", "越秀区", "510030"},
            {"广东省", "深圳市", "福田区", "518048"},
            {"广东省", "深圳市", "南山区", "518052"},
            {"广东省", "珠海市", "香洲区", "519000"},
            {"广东省", "珠海市", "斗门区", "519100"},
            {"浙江省", "杭州市", "西湖区", "310013"},
            {"浙江省", "杭州市", "上城区", "310002"},
            {"浙江省", "宁波市", "海曙区", "315000"},
            {"浙江省", "宁波市", "鄞州区", "315100"},
            {"江苏省", "南京市", "玄武区", "210018"},
            {"江苏省", "南京市", "鼓楼区", "210009"},
            {"江苏省", "苏州市", "姑苏区", "215000"},
            {"江苏省", "苏州市", "吴中区", "215100"},
            {"四川省", "成都市", "锦江区", "610021"},
            {"四川省", "成都市", "武侯区", "610041"},
            {"四川省", "绵阳市", "涪城区", "621000"},
            {"四川省", "绵阳市", "游仙区", "621022"},
    };

    private final Builder builder;
    private OnCityItemClickListener listener;
    private AlertDialog dialog;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (ok != null) {
            ok.setTag("确定");
            ok.setTextColor(Color.parseColor(builder.confirmTextColor));
        }
        if (cancel != null) {
            cancel.setTag("取消");
            cancel.setTextColor(Color.parseColor(builder.cancelTextColor));
        }
    }

    private AlertDialog createDialog() {
        Context context = builder.context;
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = newPicker(context);
        cityPicker = newPicker(context);
        districtPicker = newPicker(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        pickers.addView(provincePicker, lp);
        pickers.addView(cityPicker, new LinearLayout.LayoutParams(lp));
        pickers.addView(districtPicker, new LinearLayout.LayoutParams(lp));
        if (builder.onlyShowProvinceAndCity) {
            districtPicker.setVisibility(View.GONE);
        }

        // 级联：省变则刷新市，市变则刷新区
        List<String> provinces = provinces();
        fill(provincePicker, provinces, builder.province, builder.provinceCyclic);
        fill(cityPicker, cities(current(provincePicker)), builder.city, builder.cityCyclic);
        fill(districtPicker, districts(current(provincePicker), current(cityPicker)), builder.district, builder.districtCyclic);
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(cityPicker, cities(current(provincePicker)), null, builder.cityCyclic);
            fill(districtPicker, districts(current(provincePicker), current(cityPicker)), null, builder.districtCyclic);
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(districtPicker, districts(current(provincePicker), current(cityPicker)), null, builder.districtCyclic));

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(builder.textColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize + 2);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));

        return new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(pickers)
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .setPositiveButton("确定", (d, which) -> {
                    String province = current(provincePicker);
                    String city = current(cityPicker);
                    String district = builder.onlyShowProvinceAndCity ? "" : current(districtPicker);
                    String code = postcode(province, city, district);
                    if (listener != null) {
                        listener.onSelected(province, city, district, code);
                    }
                })
                .create();
    }

    private NumberPicker newPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    // 换一组选项，选中 selected（找不到则第一项）
    private void fill(NumberPicker picker, List<String> items, String selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(items.size() - 1);
        picker.setDisplayedValues(items.toArray(new String[0]));
        picker.setWrapSelectorWheel(cyclic);
        int index = selected == null ? -1 : items.indexOf(selected.trim());
        picker.setValue(Math.max(index, 0));
    }

    private static String current(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    private static List<String> provinces() {
        List<String> list = new ArrayList<>();
        for (String[] row : DATA) {
            if (!list.contains(row[0])) {
                list.add(row[0]);
            }
        }
        return list;
    }

    private static List<String> cities(String province) {
        List<String> list = new ArrayList<>();
        for (String[] row : DATA) {
            if (row[0].equals(province) && !list.contains(row[1])) {
                list.add(row[1]);
            }
        }
        return list;
    }

    private static List<String> districts(String province, String city) {
        List<String> list = new ArrayList<>();
        for (String[] row : DATA) {
            if (row[0].equals(province) && row[1].equals(city)) {
                list.add(row[2]);
            }
        }
        return list;
    }

    private static String postcode(String province, String city, String district) {
        for (String[] row : DATA) {
            if (row[0].equals(province) && row[1].equals(city) && (district.isEmpty() || row[2].equals(district))) {
                return row[3];
            }
        }
        return "";
    }

    public static class Builder {

        private final Context context;
        private int textSize = 14;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int visibleItemsCount = 5;
        private int itemPadding;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        /**
         * 默认选中的省，空则第一项
         */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        // NumberPicker 可见行数固定，此值只保存
        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        // 同上，只保存
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
