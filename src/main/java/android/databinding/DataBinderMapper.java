// The app's generated data binding code: maps each binding layout to its binding class for DataBindingUtil.
package android.databinding;

import android.view.View;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.databinding.ActivityFaqBinding;
import com.galtalix.cowabunga.databinding.ActivityMainBinding;
import com.galtalix.cowabunga.databinding.ActivityNotificationBinding;
import com.galtalix.cowabunga.databinding.BanListHeaderBinding;
import com.galtalix.cowabunga.databinding.BanListHeaderRowBinding;
import com.galtalix.cowabunga.databinding.BanListHeaderTitleBinding;
import com.galtalix.cowabunga.databinding.BanListRowBinding;
import com.galtalix.cowabunga.databinding.FaqItemBinding;

/**
 * DataBindingUtil works through it in two steps: getLayoutId turns a root view's tag into a layout
 * id, and getDataBinder builds that layout's binding on the already inflated view.
 */
public class DataBinderMapper {
    /** The app's minSdkVersion; ViewDataBinding reads it. */
    public static final int TARGET_MIN_SDK = 14;

    public DataBinderMapper() {
    }

    /**
     * Switches on the R.layout id and lets that layout's binding class bind the inflated view with
     * the given component; any id not listed here returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_faq:
                return ActivityFaqBinding.bind(view, bindingComponent);
            case R.layout.activity_notification:
                return ActivityNotificationBinding.bind(view, bindingComponent);
            case R.layout.ban_list_header:
                return BanListHeaderBinding.bind(view, bindingComponent);
            case R.layout.ban_list_header_row:
                return BanListHeaderRowBinding.bind(view, bindingComponent);
            case R.layout.ban_list_header_title:
                return BanListHeaderTitleBinding.bind(view, bindingComponent);
            case R.layout.ban_list_row:
                return BanListRowBinding.bind(view, bindingComponent);
            case R.layout.faq_item:
                return FaqItemBinding.bind(view, bindingComponent);
            default:
                return null;
        }
    }

    /** No binding layout has a merge root, so none binds several views. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps the tag on a layout's root view to its R.layout id, so "layout/faq_item_0" gives
     * R.layout.faq_item; a null or unknown tag gives 0, which is never a valid resource id.
     */
    public int getLayoutId(String tag) {
        // Needed because a Java switch on a null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_faq_0":
                return R.layout.activity_faq;
            case "layout/activity_notification_0":
                return R.layout.activity_notification;
            case "layout/ban_list_header_0":
                return R.layout.ban_list_header;
            case "layout/ban_list_header_row_0":
                return R.layout.ban_list_header_row;
            case "layout/ban_list_header_title_0":
                return R.layout.ban_list_header_title;
            case "layout/ban_list_row_0":
                return R.layout.ban_list_row;
            case "layout/faq_item_0":
                return R.layout.faq_item;
            default:
                return 0;
        }
    }

    /** Only BR._all (0) keeps its name; the other variable names were not kept. */
    public String convertBrIdToString(int id) {
        // Every other id, negative ones included, gives null.
        return id == 0 ? "_all" : null;
    }
}
