/*
 * Builds and shows the app's dialogs and keeps one shared toast. Most builders inflate a layout
 * and pass it to showDialog(Context, View, String), which wraps the view in a Dialog, sizes it by
 * key and shows it at once. The builder then looks up views in the shown dialog, fills in text and
 * attaches click handlers. In the layout-based builders, a null listener is usually replaced by
 * one that only dismisses, so the button at least closes the dialog. Two static values are shared
 * across calls: the toast slot, which blocks new toasts until cancelToast clears it, and
 * selectedText, which the radio-choice dialog resets.
 */
package com.dranomex.gsk.ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.widget.DebugDialog;

/**
 * Every member is static. Each builder returns a dialog it has already asked to show, so callers
 * can keep it to dismiss later or to look up more views.
 */
public class DialogUtil {
    /**
     * Public, static and shared by all callers. showListCheckboxChoiceDialog overwrites it with
     * the trimmed text of the first radio option each time it builds that dialog, so any value
     * read afterwards belongs to the dialog built most recently.
     */
    public static String selectedText = "";

    /**
     * Each numbered DialogDismissListener class below has the same body: a click dismisses the
     * dialog given to the constructor. They are the fallbacks installed where a caller passes a
     * null listener.
     */
    private static class DialogDismissListener
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener10
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener10(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener11
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener11(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener12
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener12(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener13
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener13(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }

    private static class DialogDismissListener14
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener14(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener2
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener2(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener3
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener3(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener4
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener4(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener5
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener5(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener6
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener6(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener7
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener7(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener8
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener8(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    private static class DialogDismissListener9
            implements View.OnClickListener
    {
        Dialog dialog;

        public DialogDismissListener9(Dialog paramDialog)
        {
            this.dialog = paramDialog;
        }

        public void onClick(View paramView)
        {
            this.dialog.dismiss();
        }
    }
    /**
     * Chooses the description shown by showForwordDialog. NORM and TECH use string resources, FILE
     * shows the caller's fileText, and HOTSPOT also loads imageUrl into the preview image when it
     * is not empty.
     */
    public static enum ForwordDialogType
    {
        NORM,
        TECH,
        HOTSPOT,
        FILE;
    }
    /**
     * Shared fallback rule. A non-null listener replaces the default, otherwise a click only
     * dismisses the dialog.
     */
    private static void bindOnClickListener(View view, Dialog dialog, View.OnClickListener listener)
    {
        if (listener != null)
            view.setOnClickListener(listener);
        else
            view.setOnClickListener(new DialogDismissListener5(dialog));
    }
    /**
     * isUnread picks one of two fixed labels for the read row, and isTop picks one of two for the
     * top row. The three rows then get the caller's listener or the dismiss fallback from
     * bindOnClickListener.
     */
    private static Dialog conversationMoreDialog(Activity activity, boolean isUnread, boolean isTop, View.OnClickListener readListener, View.OnClickListener topListener, View.OnClickListener deleteListener)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content1, null), "");
        // Set after showDialog has already shown the dialog. Tapping outside closes it.
        dialog.setCanceledOnTouchOutside(true);
        TextView readText = (TextView)dialog.findViewById(R.id.markhasread_tv);
        TextView topText = (TextView)dialog.findViewById(R.id.mark_tv);
        if (isUnread)
            readText.setText("标为已读");
        else
            readText.setText("标为未读");
        if (isTop)
            topText.setText("取消置顶");
        else
            topText.setText("置顶聊天");
        bindOnClickListener((LinearLayout)dialog.findViewById(R.id.markhasread_ll), dialog, readListener);
        bindOnClickListener((LinearLayout)dialog.findViewById(R.id.mark_ll), dialog, topListener);
        bindOnClickListener((LinearLayout)dialog.findViewById(R.id.delete_ll), dialog, deleteListener);
        return dialog;
    }
    public static Dialog friendInfoMoreDialog(Activity activity, View.OnClickListener listener)
    {
        // The layout and its single item are addressed by numeric resource ids. The item gets the
        // caller's listener, or a dismiss fallback when the listener is null.
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(2130903183, null), "");
        dialog.setCanceledOnTouchOutside(true);
        TextView itemText = (TextView)dialog.findViewById(2131362419);
        if (listener == null)
            itemText.setOnClickListener(new DialogDismissListener14(dialog));
        else
            itemText.setOnClickListener(listener);
        return dialog;
    }
    /**
     * Has the same rows as normMoreDialog plus an edit row. When showCopy is false, copyListener
     * is never read, and the copy row and the middle_line3 view are set GONE so they take no
     * space.
     */
    private static Dialog newsMoreDialog(Activity activity, boolean showCopy, View.OnClickListener shareListener, View.OnClickListener wechatListener, View.OnClickListener copyListener, View.OnClickListener editListener)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content5, null), "");
        dialog.setCanceledOnTouchOutside(true);
        bindOnClickListener((LinearLayout)dialog.findViewById(R.id.share_ll), dialog, shareListener);
        bindOnClickListener((LinearLayout)dialog.findViewById(R.id.wechat_ll), dialog, wechatListener);
        if (showCopy)
        {
            bindOnClickListener((LinearLayout)dialog.findViewById(R.id.copy_ll), dialog, copyListener);
        }
        else
        {
            dialog.findViewById(R.id.middle_line3).setVisibility(View.GONE);
            ((LinearLayout)dialog.findViewById(R.id.copy_ll)).setVisibility(View.GONE);
        }
        bindOnClickListener((LinearLayout)dialog.findViewById(R.id.edit_ll), dialog, editListener);
        return dialog;
    }
    /**
     * Shared by showNormCatalogDetail (no copy row) and showNormContentMoreDialog (with copy). The
     * early return when showCopy is true skips the hiding of the copy row and middle_line3 below.
     */
    private static Dialog normMoreDialog(Activity activity, boolean showCopy, View.OnClickListener shareListener, View.OnClickListener wechatListener, View.OnClickListener copyListener)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content4, null), "");
        dialog.setCanceledOnTouchOutside(true);
        bindOnClickListener((LinearLayout)dialog.findViewById(R.id.share_ll), dialog, shareListener);
        bindOnClickListener((LinearLayout)dialog.findViewById(R.id.wechat_ll), dialog, wechatListener);
        if (showCopy)
        {
            bindOnClickListener((LinearLayout)dialog.findViewById(R.id.copy_ll), dialog, copyListener);
            return dialog;
        }
        dialog.findViewById(R.id.middle_line3).setVisibility(View.GONE);
        ((LinearLayout)dialog.findViewById(R.id.copy_ll)).setVisibility(View.GONE);
        return dialog;
    }
    /**
     * A null title, cancelText or confirmText keeps the text the layout defines, and null
     * listeners become dismiss-only. A non-null listener replaces dismissal entirely, so it has to
     * dismiss the dialog itself if the dialog should close.
     */
    public static Dialog showChoiceDialog(Activity activity, String title, String cancelText, String confirmText, View.OnClickListener cancelListener, View.OnClickListener confirmListener)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content10, null), "");
        dialog.setCanceledOnTouchOutside(true);
        TextView titleView = (TextView)dialog.findViewById(R.id.dialog_ltitle);
        if (title != null)
            titleView.setText(title);
        TextView cancelTextView = (TextView)dialog.findViewById(R.id.cancel_tv);
        if (cancelText != null)
            cancelTextView.setText(cancelText);
        LinearLayout cancelLayout = (LinearLayout)dialog.findViewById(R.id.cancel_ll);
        if (cancelListener == null)
            cancelLayout.setOnClickListener(new DialogDismissListener9(dialog));
        else
            cancelLayout.setOnClickListener(cancelListener);
        TextView confirmTextView = (TextView)dialog.findViewById(R.id.confirm_tv);
        if (confirmText != null)
            confirmTextView.setText(confirmText);
        LinearLayout confirmLayout = (LinearLayout)dialog.findViewById(R.id.confirm_ll);
        if (confirmListener == null)
            confirmLayout.setOnClickListener(new DialogDismissListener10(dialog));
        else
            confirmLayout.setOnClickListener(confirmListener);
        return dialog;
    }
    /**
     * Follows the same null rules as showChoiceDialog, but on two Buttons plus a message line.
     * Text and listener parameters both take confirm before cancel, and the seven-argument
     * showChoiceDialog below depends on this order when it reorders its own arguments.
     */
    public static Dialog confirmDialog(Activity activity, String title, String message, String confirmText, String cancelText, View.OnClickListener confirmListener, View.OnClickListener cancelListener)
    {
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_content9, null);
        Dialog dialog = showDialog(activity, contentView, "");
        dialog.setCanceledOnTouchOutside(true);
        TextView titleView = (TextView)dialog.findViewById(R.id.title_tv);
        TextView messageView = (TextView)dialog.findViewById(R.id.desc_tv);
        if (title != null)
            titleView.setText(title);
        if (message != null)
            messageView.setText(message);
        Button confirmButton = (Button)dialog.findViewById(R.id.confirm_btn);
        if (confirmText != null)
            confirmButton.setText(confirmText);
        if (confirmListener == null)
            confirmButton.setOnClickListener(new DialogDismissListener12(dialog));
        else
            confirmButton.setOnClickListener(confirmListener);
        Button cancelButton = (Button)dialog.findViewById(R.id.cancel_btn);
        if (cancelText != null)
            cancelButton.setText(cancelText);
        if (cancelListener == null)
            cancelButton.setOnClickListener(new DialogDismissListener13(dialog));
        else
            cancelButton.setOnClickListener(cancelListener);
        return dialog;
    }
    /**
     * Public entry for the private conversationMoreDialog. Arguments pass through unchanged.
     */
    public static Dialog showConversationMoreDialog(Activity activity, boolean isUnread, boolean isTop, View.OnClickListener readListener, View.OnClickListener topListener, View.OnClickListener deleteListener)
    {
        return conversationMoreDialog(activity, isUnread, isTop, readListener, topListener, deleteListener);
    }
    /**
     * Does not go through showDialog, so it gets none of its window sizing and no
     * BadTokenException guard. The theme is given as a numeric resource id.
     */
    public static Dialog showDebugDialog(Activity ctx)
    {
        Dialog dialog = new DebugDialog(ctx, 2131230734);
        dialog.show();
        return dialog;
    }
    /**
     * The int second argument is never read, and message goes into page_number_tv. A buttonTextId
     * of 0 selects R.string.confirm. Any other value must name a string resource, or getString
     * throws.
     */
    public static Dialog showDialog(Activity activity, int unused, String message, int buttonTextId, View.OnClickListener confirmListener)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content6, null), "");
        ((TextView)dialog.findViewById(R.id.page_number_tv)).setText(message);
        TextView confirmTextView = (TextView)dialog.findViewById(R.id.confirm_tv);
        if (buttonTextId != 0)
            confirmTextView.setText(activity.getString(buttonTextId));
        else
            confirmTextView.setText(activity.getString(R.string.confirm));
        LinearLayout confirmLayout = (LinearLayout)dialog.findViewById(R.id.confirm_ll);
        if (confirmListener != null)
            confirmLayout.setOnClickListener(confirmListener);
        else
            confirmLayout.setOnClickListener(new DialogDismissListener(dialog));
        return dialog;
    }
    /**
     * Builds a menu from parallel arrays, where title i gets menuItemClick[i]. menuItemClick must
     * therefore be at least as long as menuTitle, or the loop throws
     * ArrayIndexOutOfBoundsException. An empty menuTitle gives an empty list.
     */
    public static Dialog showDialog(Activity activity, String menuTitle[], View.OnClickListener menuItemClick[])
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content11, null), "");
        int itemCount = 0;
        LinearLayout containerLayout = (LinearLayout)dialog.findViewById(R.id.dialog_list);
        String as[] = menuTitle;
        for(int length = as.length;itemCount<length; itemCount++) {
            String title = as[itemCount];
            View menuLayout = activity.getLayoutInflater().inflate(R.layout.dialog_item2, null);
            TextView menuText = (TextView)menuLayout.findViewById(R.id.menu_text);
            menuText.setText(title);
            menuText.setOnClickListener(menuItemClick[itemCount]);
            // A divider is inflated on every pass but added only before items after the first, so
            // dividers fall between rows. Three titles produce row, line, row, line, row.
            View menuLineLayout = activity.getLayoutInflater().inflate(R.layout.menu_line, null);
            if (itemCount != 0) {
                containerLayout.addView(menuLineLayout);
            }
            containerLayout.addView(menuLayout);
        }
        return dialog;
    }
    /**
     * The builder the other methods call. context must be an Activity, because the screen size is
     * read through a cast to Activity; any other Context throws ClassCastException. The key
     * "scanonline" selects color_dialog, and every other key, including "", selects menu_dialog.
     * Every call in this class passes "", so none of the sizing branches below run for them.
     */
    public static Dialog showDialog(Context context, View content, String key)
    {
        Dialog dialog;
        if ("scanonline".equals(key))
            dialog = new Dialog(context, R.style.color_dialog);
        else
            dialog = new Dialog(context, R.style.menu_dialog);
            // The content is set before show(), so callers can find their views through
            // dialog.findViewById as soon as this method returns.
            dialog.setContentView(content);
            dialog.setCancelable(true);
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels; // 屏幕宽度（像素）
            int height = dm.heightPixels;
        // Uses the full screen width with x at 0. y is the screen height minus the height value
        // already in the window's attributes.
        if (("coversation".equals(key)) || ("staff".equals(key)) || ("groupapproval".equals(key)))
        {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.x = 0;
            params.y = (height - params.height);
            window.setAttributes(params);
        } else if ("group".equals(key)) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The integer division runs first. A 1080-pixel screen gives 1080 / 10 * 9 = 972, and
            // a 1085-pixel screen gives 108 * 9 = 972 as well, so the window is about nine tenths
            // of the screen width.
            params.width = (width / 10 * 9);
            params.x = 0;
            params.y = (-height - params.height);
            window.setAttributes(params);
        } else if ("other".equals(key)) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (width / 10 * 9);
            window.setAttributes(params);
        }
        // show() throws BadTokenException when the activity's window token is no longer valid. The
        // exception is printed and the dialog is returned unshown, so callers still get a non-null
        // dialog whose views can be filled but which does not appear.
        try
        {
            dialog.show();
        }
        catch (WindowManager.BadTokenException e)
        {
            e.printStackTrace();
            return dialog;
        }
        return dialog;
    }
    /**
     * The caller supplies the content view, which must contain confirm_ll and district_iv, or
     * setting their listeners throws NullPointerException. A null cancelListener leaves the image
     * with no click handler, while a null confirm falls back to dismissal.
     */
    public static Dialog showDistrictDialog(Activity activity, View content, View.OnClickListener confirmListener, View.OnClickListener cancelListener)
    {
        Dialog dialog = showDialog(activity, content, "");
        LinearLayout confirmLayout = (LinearLayout)dialog.findViewById(R.id.confirm_ll);
        ImageView districtImage = (ImageView)dialog.findViewById(R.id.district_iv);
        if (cancelListener != null)
            districtImage.setOnClickListener(cancelListener);
        if (confirmListener != null)
            confirmLayout.setOnClickListener(confirmListener);
        else
            confirmLayout.setOnClickListener(new DialogDismissListener8(dialog));
        return dialog;
    }
    /**
     * A null address keeps the layout's text. The acknowledge row dismisses the dialog unless the
     * caller supplies a listener.
     */
    public static Dialog showFindOtherDialog(Activity activity, String address, View.OnClickListener acknowledgeListener)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content18, null), "");
        dialog.setCanceledOnTouchOutside(true);
        TextView addressView = (TextView)dialog.findViewById(R.id.address_tv);
        if (address != null)
            addressView.setText(address);
        LinearLayout acknowledgeLayout = (LinearLayout)dialog.findViewById(R.id.iknow_ll);
        if (acknowledgeListener != null)
        {
            acknowledgeLayout.setOnClickListener(acknowledgeListener);
            return dialog;
        }
        acknowledgeLayout.setOnClickListener(new DialogDismissListener11(dialog));
        return dialog;
    }
    /**
     * Each of the four size rows goes through bindOnClickListener, so any null listener just
     * closes the dialog.
     */
    public static Dialog showFontDialog(Activity activity, View.OnClickListener smallListener, View.OnClickListener mediumListener, View.OnClickListener largeListener, View.OnClickListener superLargeListener)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content3, null), "");
        TextView smallText = (TextView)dialog.findViewById(R.id.small);
        TextView mediumText = (TextView)dialog.findViewById(R.id.medium);
        TextView largeText = (TextView)dialog.findViewById(R.id.large);
        TextView superLargeText = (TextView)dialog.findViewById(R.id.superlarge);
        bindOnClickListener(smallText, dialog, smallListener);
        bindOnClickListener(mediumText, dialog, mediumListener);
        bindOnClickListener(largeText, dialog, largeListener);
        bindOnClickListener(superLargeText, dialog, superLargeListener);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    /**
     * The cancel and confirm rows get CancelClickListener and ConfirmClickListener with the same
     * callback, and confirm also receives the leave_word EditText. name always fills the title
     * line. If the layout has no norm_desc_tv, then type, fileText and imageUrl are never read.
     */
    public static Dialog showForwordDialog(Activity activity, InputCallback callback, ForwordDialogType type, String name, String fileText, String imageUrl)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content2, null), "");
        dialog.setCanceledOnTouchOutside(true);
        ((LinearLayout)dialog.findViewById(R.id.cancel_ll)).setOnClickListener(new CancelClickListener(callback));
        EditText messageEdit = (EditText)dialog.findViewById(R.id.leave_word_et);
        ((LinearLayout)dialog.findViewById(R.id.confirm_ll)).setOnClickListener(new ConfirmClickListener(messageEdit, callback));
        ImageView normImage = (ImageView)dialog.findViewById(R.id.norm_iv);
        ((TextView)dialog.findViewById(R.id.norm_name_tv)).setText(name);
        TextView descView = (TextView)dialog.findViewById(R.id.norm_desc_tv);
        if (descView != null)
        {
            if (type == ForwordDialogType.NORM)
            {
                descView.setText(activity.getString(R.string.send_norm));
            }
            else if (type == ForwordDialogType.TECH)
            {
                descView.setText(activity.getString(R.string.send_tech_route));
            }
            else if (type == ForwordDialogType.FILE)
            {
                descView.setText(fileText);
            }
            else if (type == ForwordDialogType.HOTSPOT)
            {
                // Only HOTSPOT loads an image, and only for a non-empty URL. The other types leave
                // whatever image the layout sets.
                if (!StringUtil.isEmpty(imageUrl))
                    IMUIHelper.displayImage(normImage, imageUrl, R.drawable.default_norm);
                descView.setText(activity.getString(R.string.send_hot));
            }
        }
        return dialog;
    }
    /**
     * All eight radio buttons are handed to a RadioSelectListener on the group. Cancel and confirm
     * follow the same null rules as showChoiceDialog.
     */
    public static Dialog showListCheckboxChoiceDialog(Activity activity, String title, String cancelText, String confirmText, View.OnClickListener cancelListener, View.OnClickListener confirmListener)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content19, null), "");
        dialog.setCanceledOnTouchOutside(true);
        TextView titleView = (TextView)dialog.findViewById(R.id.dialog_ltitle);
        if (title != null)
            titleView.setText(title);
        RadioGroup radioGroup = (RadioGroup)dialog.findViewById(R.id.radiogroup);
        RadioButton option1 = (RadioButton)dialog.findViewById(R.id.opt_1);
        // Reset here every time the dialog is built, before the group's listener is attached.
        selectedText = option1.getText().toString().trim();
        RadioButton option2 = (RadioButton)dialog.findViewById(R.id.opt_2);
        RadioButton option3 = (RadioButton)dialog.findViewById(R.id.opt_3);
        RadioButton option4 = (RadioButton)dialog.findViewById(R.id.opt_4);
        RadioButton option5 = (RadioButton)dialog.findViewById(R.id.opt_5);
        RadioButton option6 = (RadioButton)dialog.findViewById(R.id.opt_6);
        RadioButton option7 = (RadioButton)dialog.findViewById(R.id.opt_7);
        RadioButton option8 = (RadioButton)dialog.findViewById(R.id.opt_8);
        radioGroup.setOnCheckedChangeListener(new RadioSelectListener(option1, option2, option3, option4, option5, option6, option7, option8));
        TextView cancelTextView = (TextView)dialog.findViewById(R.id.cancel_tv);
        if (cancelText != null)
            cancelTextView.setText(cancelText);
        LinearLayout cancelLayout = (LinearLayout)dialog.findViewById(R.id.cancel_ll);
        if (cancelListener == null)
            cancelLayout.setOnClickListener(new DialogDismissListener6(dialog));
        else
            cancelLayout.setOnClickListener(cancelListener);
        TextView confirmTextView = (TextView)dialog.findViewById(R.id.confirm_tv);
        if (confirmText != null)
            confirmTextView.setText(confirmText);
        LinearLayout confirmLayout = (LinearLayout)dialog.findViewById(R.id.confirm_ll);
        if (confirmListener == null)
            confirmLayout.setOnClickListener(new DialogDismissListener7(dialog));
        else
            confirmLayout.setOnClickListener(confirmListener);
        return dialog;
    }
    /**
     * Follows the same parallel-array rule as the menu overload: itemListeners needs at least
     * itemTitles.length entries. Unlike that overload, a divider is added before every item,
     * including the first, so three items give three dividers. The close image always dismisses
     * and has no caller hook.
     */
    public static Dialog showManageDialog(Activity activity, String title, String[] itemTitles, View.OnClickListener[] itemListeners)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content7, null), "");
        LinearLayout listLayout = (LinearLayout)dialog.findViewById(R.id.dialog_list);
        int i = itemTitles.length;
        for (int j = 0; j < i; j++)
        {
            String itemTitle = itemTitles[j];
            View itemView = activity.getLayoutInflater().inflate(R.layout.dialog_item2, null);
            TextView itemText = (TextView)itemView.findViewById(R.id.menu_text);
            itemText.setText(itemTitle);
            itemText.setOnClickListener(itemListeners[j]);
            listLayout.addView(activity.getLayoutInflater().inflate(R.layout.menu_line, null));
            listLayout.addView(itemView);
        }
        ((TextView)dialog.findViewById(R.id.dialog_title)).setText(title);
        ImageView closeImage = (ImageView)dialog.findViewById(R.id.image_ll);
        closeImage.setOnClickListener(new DialogDismissListener2(dialog));
        return dialog;
    }
    /**
     * title and actionText are set even when null. A null closeListener or actionListener falls
     * back to dismissing the dialog.
     */
    public static Dialog showMoreOperationDialog(Activity activity, String title, String actionText, View.OnClickListener actionListener, View.OnClickListener closeListener)
    {
        Dialog dialog = showDialog(activity, activity.getLayoutInflater().inflate(R.layout.dialog_content8, null), "");
        dialog.setCanceledOnTouchOutside(true);
        ImageView closeImage = (ImageView)dialog.findViewById(R.id.image_ll);
        closeImage.setOnClickListener(closeListener == null ? new DialogDismissListener3(dialog) : closeListener);
        ((TextView)dialog.findViewById(R.id.dialog_title)).setText(title);
        TextView actionView = (TextView)dialog.findViewById(R.id.delete_conversation_tv);
        actionView.setText(actionText);
        if (actionListener == null)
        {
            actionView.setOnClickListener(new DialogDismissListener4(dialog));
            return dialog;
        }
        actionView.setOnClickListener(actionListener);
        return dialog;
    }
    public static Dialog showNormCatalogDetail(Activity activity, View.OnClickListener shareListener, View.OnClickListener wechatListener)
    {
        // Passes false, so the copy row and middle_line3 are hidden.
        return normMoreDialog(activity, false, shareListener, wechatListener, null);
    }
    public static Dialog showNormContentMoreDialog(Activity activity, View.OnClickListener shareListener, View.OnClickListener wechatListener, View.OnClickListener copyListener)
    {
        // Passes true, so the copy row stays visible with copyListener.
        return normMoreDialog(activity, true, shareListener, wechatListener, copyListener);
    }
    /**
     * The single shared toast slot. While it holds a toast, showToast does nothing, so later
     * messages are dropped until cancelToast sets the slot back to null. A ToastDismissThread is
     * started after each toast that is shown.
     */
    private static Toast toast = null;
    public static void showToast(Context context, String msg)
    {
        showToast(context, msg, true);
    }
    /**
     * The isCenter flag sets the toast's gravity with zero offsets. The two-argument overload
     * always passes true.
     */
    public static void showToast(Context context, String msg, boolean isCenter)
    {
        if (toast == null)
        {
            toast = Toast.makeText(context, msg, 0);
            if (isCenter)
                toast.setGravity(17, 0, 0);
            toast.show();
            new ToastDismissThread().start();
        }
    }
    /**
     * Cancels any toast in the slot and clears the slot in either case, which lets the next
     * showToast call display again.
     */
    public static void cancelToast()
    {
        if (toast != null)
            toast.cancel();
        toast = null;
    }
    public static Dialog shownewsMoreDialog(Activity activity, View.OnClickListener shareListener, View.OnClickListener wechatListener, View.OnClickListener copyListener, View.OnClickListener editListener)
    {
        // Always shows the copy row.
        return newsMoreDialog(activity, true, shareListener, wechatListener, copyListener, editListener);
    }

    /**
     * Title, message and two buttons: the first listener goes with confirmText, the second with
     * cancelText (same dialog as confirmDialog).
     */
    public static Dialog showChoiceDialog(Activity activity, String title, String message, String cancelText, String confirmText, View.OnClickListener confirmListener, View.OnClickListener cancelListener)
    {
        // confirmDialog takes confirm text before cancel text, while this overload receives them
        // the other way round, so the arguments are swapped here.
        return confirmDialog(activity, title, message, confirmText, cancelText, confirmListener, cancelListener);
    }
    /** A text button for the dialogs built in code below. */
    private static TextView dialogButton(Activity activity, String text, View.OnClickListener listener)
    {
        TextView button = new TextView(activity);
        // Uses 12 density-independent pixels on each side. On a screen with density 2.0 that comes
        // to 24 pixels.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
    /** Title, a name field and cancel/confirm; confirm hands the typed name to the callback. */
    private static Dialog showNameInputDialog(Activity activity, String title, String name, View.OnClickListener cancelListener, InputCallback callback)
    {
        // Built in code rather than inflated, so its views have no ids. The EditText is reachable
        // only through the ConfirmClickListener that holds it. The title is a dialogButton with a
        // null listener, so it is plain text. A null cancelListener is set as it is, with no
        // dismiss fallback.
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(dialogButton(activity, title, null));
        EditText editText = new EditText(activity);
        if (name != null)
            editText.setText(name);
        content.addView(editText);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(dialogButton(activity, "取消", cancelListener));
        buttons.addView(dialogButton(activity, "确定", new ConfirmClickListener(editText, callback)));
        content.addView(buttons);
        // showDialog receives the finished view tree, so every view exists before the dialog is
        // shown.
        return showDialog(activity, content, "");
    }
    public static Dialog showAddPartDialog(Activity activity, InputCallback callback, View.OnClickListener cancelListener, String title)
    {
        // Starts with an empty field. Note that the argument order differs from
        // showRenamePartDialog.
        return showNameInputDialog(activity, title, null, cancelListener, callback);
    }
    public static Dialog showRenamePartDialog(Activity activity, View.OnClickListener cancelListener, InputCallback callback, String title, String oldName)
    {
        // Pre-fills the field with oldName when it is not null.
        return showNameInputDialog(activity, title, oldName, cancelListener, callback);
    }
    /** Title, message, two choices and a cancel button, each with its own listener. */
    public static Dialog showExitProjectChoiceDialog(Activity activity, String title, String message, String choice1, String choice2, View.OnClickListener listener1, View.OnClickListener listener2, View.OnClickListener cancelListener)
    {
        // Every line is a dialogButton, including the title and message, which get null listeners.
        // Null listeners for the choices or cancel are set as they are, with no dismiss fallback,
        // so the caller's listeners decide whether the dialog closes.
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(dialogButton(activity, title, null));
        content.addView(dialogButton(activity, message, null));
        content.addView(dialogButton(activity, choice1, listener1));
        content.addView(dialogButton(activity, choice2, listener2));
        content.addView(dialogButton(activity, "取消", cancelListener));
        return showDialog(activity, content, "");
    }
}
