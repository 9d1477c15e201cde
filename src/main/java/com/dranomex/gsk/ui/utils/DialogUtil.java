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
 * Factory methods for the app's dialogs and its single toast. Every dialog is built through
 * showDialog(Context, View, String), so it is already showing when the caller receives it.
 */
public class DialogUtil {
    /**
     * Shared by every list-choice dialog. Each call to showListCheckboxChoiceDialog overwrites it.
     */
    public static String selectedText = "";

    /**
     * Dismisses the dialog it was built with. It is the fallback wherever a caller passes a null
     * listener. The numbered variants below behave the same way.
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
     * Picks the description line and image handling in showForwordDialog.
     */
    public static enum ForwordDialogType
    {
        NORM,
        TECH,
        HOTSPOT,
        FILE;
    }
    /**
     * A null listener makes the view dismiss the dialog. A caller's own listener replaces that
     * dismissal, so the caller has to dismiss the dialog itself.
     */
    private static void bindOnClickListener(View paramView, Dialog paramDialog, View.OnClickListener paramOnClickListener)
    {
        if (paramOnClickListener != null)
            paramView.setOnClickListener(paramOnClickListener);
        else
            paramView.setOnClickListener(new DialogDismissListener5(paramDialog));
    }
    /**
     * Three-row menu: read state, pin state and delete. Each null listener falls back to
     * dismissing the dialog.
     */
    private static Dialog conversationMoreDialog(Activity paramActivity, boolean paramBoolean1, boolean paramBoolean2, View.OnClickListener paramOnClickListener, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content1, null), "");
        localDialog.setCanceledOnTouchOutside(true);
        TextView localTextView1 = (TextView)localDialog.findViewById(R.id.markhasread_tv);
        TextView localTextView2 = (TextView)localDialog.findViewById(R.id.mark_tv);
        // The two flags only choose which label each row shows. Both rows still use the listeners
        // passed in.
        if (paramBoolean1)
            localTextView1.setText("标为已读");
        else
            localTextView1.setText("标为未读");
        if (paramBoolean2)
            localTextView2.setText("取消置顶");
        else
            localTextView2.setText("置顶聊天");
        bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.markhasread_ll), localDialog, paramOnClickListener);
        bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.mark_ll), localDialog, paramOnClickListener1);
        bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.delete_ll), localDialog, paramOnClickListener2);
        return localDialog;
    }
    /**
     * Single-action menu. Its layout and view are referenced by raw resource numbers, not by R
     * constants.
     */
    public static Dialog friendInfoMoreDialog(Activity paramActivity, View.OnClickListener paramOnClickListener)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(2130903183, null), "");
        localDialog.setCanceledOnTouchOutside(true);
        TextView localTextView = (TextView)localDialog.findViewById(2131362419);
        if (paramOnClickListener == null)
            localTextView.setOnClickListener(new DialogDismissListener14(localDialog));
        else
            localTextView.setOnClickListener(paramOnClickListener);
        return localDialog;
    }
    /**
     * Share, chat, copy and edit menu. When the flag is false, the copy row and the divider above
     * it are hidden, and the third listener is ignored.
     */
    private static Dialog newsMoreDialog(Activity paramActivity, boolean paramBoolean, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2, View.OnClickListener paramOnClickListener3, View.OnClickListener paramOnClickListener4)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content5, null), "");
        localDialog.setCanceledOnTouchOutside(true);
        bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.share_ll), localDialog, paramOnClickListener1);
        bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.wechat_ll), localDialog, paramOnClickListener2);
        if (paramBoolean)
        {
            bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.copy_ll), localDialog, paramOnClickListener3);
        }
        else
        {
            // The divider is hidden along with the row so that no stray line is left between the
            // remaining entries.
            localDialog.findViewById(R.id.middle_line3).setVisibility(View.GONE);
            ((LinearLayout)localDialog.findViewById(R.id.copy_ll)).setVisibility(View.GONE);
        }
        bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.edit_ll), localDialog, paramOnClickListener4);
        return localDialog;
    }
    /**
     * Like newsMoreDialog, but without the edit row. The flag controls the copy row the same way.
     */
    private static Dialog normMoreDialog(Activity paramActivity, boolean paramBoolean, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2, View.OnClickListener paramOnClickListener3)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content4, null), "");
        localDialog.setCanceledOnTouchOutside(true);
        bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.share_ll), localDialog, paramOnClickListener1);
        bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.wechat_ll), localDialog, paramOnClickListener2);
        if (paramBoolean)
        {
            bindOnClickListener((LinearLayout)localDialog.findViewById(R.id.copy_ll), localDialog, paramOnClickListener3);
            return localDialog;
        }
        localDialog.findViewById(R.id.middle_line3).setVisibility(View.GONE);
        ((LinearLayout)localDialog.findViewById(R.id.copy_ll)).setVisibility(View.GONE);
        return localDialog;
    }
    /**
     * Two-button choice dialog. A null string keeps the text from the layout, and a null listener
     * makes that button only dismiss.
     */
    public static Dialog showChoiceDialog(Activity paramActivity, String paramString1, String paramString2, String paramString3, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content10, null), "");
        localDialog.setCanceledOnTouchOutside(true);
        TextView localTextView1 = (TextView)localDialog.findViewById(R.id.dialog_ltitle);
        if (paramString1 != null)
            localTextView1.setText(paramString1);
        TextView localTextView2 = (TextView)localDialog.findViewById(R.id.cancel_tv);
        if (paramString2 != null)
            localTextView2.setText(paramString2);
        LinearLayout localLinearLayout1 = (LinearLayout)localDialog.findViewById(R.id.cancel_ll);
        if (paramOnClickListener1 == null)
            localLinearLayout1.setOnClickListener(new DialogDismissListener9(localDialog));
        else
            localLinearLayout1.setOnClickListener(paramOnClickListener1);
        TextView localTextView3 = (TextView)localDialog.findViewById(R.id.confirm_tv);
        if (paramString3 != null)
            localTextView3.setText(paramString3);
        LinearLayout localLinearLayout2 = (LinearLayout)localDialog.findViewById(R.id.confirm_ll);
        if (paramOnClickListener2 == null)
            localLinearLayout2.setOnClickListener(new DialogDismissListener10(localDialog));
        else
            localLinearLayout2.setOnClickListener(paramOnClickListener2);
        return localDialog;
    }
    /**
     * Title, description and confirm/cancel buttons. A null string keeps the layout text. A null
     * listener dismisses, and a non-null one must dismiss on its own.
     */
    public static Dialog confirmDialog(Activity paramActivity, String paramString1, String paramString2, String paramString3, String paramString4, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2)
    {
        View localView = paramActivity.getLayoutInflater().inflate(R.layout.dialog_content9, null);
        Dialog localDialog = showDialog(paramActivity, localView, "");
        localDialog.setCanceledOnTouchOutside(true);
        TextView localTextView1 = (TextView)localDialog.findViewById(R.id.title_tv);
        TextView localTextView2 = (TextView)localDialog.findViewById(R.id.desc_tv);
        if (paramString1 != null)
            localTextView1.setText(paramString1);
        if (paramString2 != null)
            localTextView2.setText(paramString2);
        Button localButton1 = (Button)localDialog.findViewById(R.id.confirm_btn);
        if (paramString3 != null)
            localButton1.setText(paramString3);
        if (paramOnClickListener1 == null)
            localButton1.setOnClickListener(new DialogDismissListener12(localDialog));
        else
            localButton1.setOnClickListener(paramOnClickListener1);
        Button localButton2 = (Button)localDialog.findViewById(R.id.cancel_btn);
        if (paramString4 != null)
            localButton2.setText(paramString4);
        if (paramOnClickListener2 == null)
            localButton2.setOnClickListener(new DialogDismissListener13(localDialog));
        else
            localButton2.setOnClickListener(paramOnClickListener2);
        return localDialog;
    }
    public static Dialog showConversationMoreDialog(Activity paramActivity, boolean paramBoolean1, boolean paramBoolean2, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2, View.OnClickListener paramOnClickListener3)
    {
        return conversationMoreDialog(paramActivity, paramBoolean1, paramBoolean2, paramOnClickListener1, paramOnClickListener2, paramOnClickListener3);
    }
    /**
     * Shown immediately with a fixed theme id, unlike the other builders, which go through
     * showDialog(Context, View, String).
     */
    public static Dialog showDebugDialog(Activity ctx)
    {
        Dialog dialog = new DebugDialog(ctx, 2131230734);
        dialog.show();
        return dialog;
    }
    /**
     * Single-button notice. A button text id of 0 falls back to R.string.confirm, and any other
     * value is read as a string resource id.
     */
    public static Dialog showDialog(Activity paramActivity, int paramInt, String paramString1, int paramInt1, View.OnClickListener paramOnClickListener)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content6, null), "");
        ((TextView)localDialog.findViewById(R.id.page_number_tv)).setText(paramString1);
        TextView localTextView = (TextView)localDialog.findViewById(R.id.confirm_tv);
        if (paramInt1 != 0)
            localTextView.setText(paramActivity.getString(paramInt1));
        else
            localTextView.setText(paramActivity.getString(R.string.confirm));
        LinearLayout localLinearLayout = (LinearLayout)localDialog.findViewById(R.id.confirm_ll);
        if (paramOnClickListener != null)
            localLinearLayout.setOnClickListener(paramOnClickListener);
        else
            localLinearLayout.setOnClickListener(new DialogDismissListener(localDialog));
        return localDialog;
    }
    /**
     * Plain menu from two parallel arrays. menuItemClick must have at least as many entries as
     * menuTitle, or the loop throws ArrayIndexOutOfBoundsException.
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
            // A null entry leaves that row without any dismissing fallback.
            menuText.setOnClickListener(menuItemClick[itemCount]);
            View menuLineLayout = activity.getLayoutInflater().inflate(R.layout.menu_line, null);
            // A divider goes only between rows, so n titles give n - 1 dividers. An empty array
            // gives an empty list.
            if (itemCount != 0) {
                containerLayout.addView(menuLineLayout);
            }
            containerLayout.addView(menuLayout);
        }
        return dialog;
    }
    /**
     * Base builder. The key string picks both the style and the window placement. Only
     * "scanonline" changes the style, and only the keys tested below change the window. "" and any
     * other key keep the style's default placement. The keys must match exactly as spelled,
     * "coversation" included.
     */
    public static Dialog showDialog(Context context, View content, String paramString)
    {
        Dialog dialog;
        if ("scanonline".equals(paramString))
            dialog = new Dialog(context, R.style.color_dialog);
        else
            dialog = new Dialog(context, R.style.menu_dialog);
            dialog.setContentView(content);
            dialog.setCancelable(true);
            // The context is cast to Activity to read the screen size, so passing any other
            // Context throws ClassCastException.
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels; // 屏幕宽度（像素）
            int height = dm.heightPixels;
        // Full screen width, pinned to the left edge, with y offset by the screen height minus the
        // window's own height.
        if (("coversation".equals(paramString)) || ("staff".equals(paramString)) || ("groupapproval".equals(paramString)))
        {
            Window localWindow2 = dialog.getWindow();
            WindowManager.LayoutParams localLayoutParams2 = localWindow2.getAttributes();
            localLayoutParams2.width = width;
            localLayoutParams2.x = 0;
            localLayoutParams2.y = (height - localLayoutParams2.height);
            localWindow2.setAttributes(localLayoutParams2);
        } else if ("group".equals(paramString)) {
            Window localWindow1 = dialog.getWindow();
            WindowManager.LayoutParams localLayoutParams1 = localWindow1.getAttributes();
            // Integer division happens first, so the result is 90% rounded down to a multiple of
            // 9. For example, a width of 1085 gives 108 * 9 = 972.
            localLayoutParams1.width = (width / 10 * 9);
            localLayoutParams1.x = 0;
            // The y offset is negative here, the mirror of the bottom placement above.
            localLayoutParams1.y = (-height - localLayoutParams1.height);
            localWindow1.setAttributes(localLayoutParams1);
        } else if ("other".equals(paramString)) {
            // Same 90% width as "group", with no position change.
            Window localWindow = dialog.getWindow();
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localLayoutParams.width = (width / 10 * 9);
            localWindow.setAttributes(localLayoutParams);
        }
        // show() throws BadTokenException when the activity's window token is no longer valid. The
        // dialog is still returned, just not showing, so callers never get null.
        try
        {
            dialog.show();
        }
        catch (WindowManager.BadTokenException localBadTokenException)
        {
            localBadTokenException.printStackTrace();
            return dialog;
        }
        return dialog;
    }
    /**
     * The caller supplies the content view, which must contain confirm_ll and district_iv. A null
     * listener for the image leaves it without a handler, while a null confirm listener dismisses.
     * Unlike most builders here, tapping outside does not cancel this dialog.
     */
    public static Dialog showDistrictDialog(Activity paramActivity, View paramView, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2)
    {
        Dialog localDialog = showDialog(paramActivity, paramView, "");
        LinearLayout localLinearLayout = (LinearLayout)localDialog.findViewById(R.id.confirm_ll);
        ImageView localImageView = (ImageView)localDialog.findViewById(R.id.district_iv);
        if (paramOnClickListener2 != null)
            localImageView.setOnClickListener(paramOnClickListener2);
        if (paramOnClickListener1 != null)
            localLinearLayout.setOnClickListener(paramOnClickListener1);
        else
            localLinearLayout.setOnClickListener(new DialogDismissListener8(localDialog));
        return localDialog;
    }
    /**
     * Notice with an address line and one acknowledge button. A null address keeps the layout
     * text.
     */
    public static Dialog showFindOtherDialog(Activity paramActivity, String paramString, View.OnClickListener paramOnClickListener)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content18, null), "");
        localDialog.setCanceledOnTouchOutside(true);
        TextView localTextView = (TextView)localDialog.findViewById(R.id.address_tv);
        if (paramString != null)
            localTextView.setText(paramString);
        LinearLayout localLinearLayout = (LinearLayout)localDialog.findViewById(R.id.iknow_ll);
        if (paramOnClickListener != null)
        {
            localLinearLayout.setOnClickListener(paramOnClickListener);
            return localDialog;
        }
        localLinearLayout.setOnClickListener(new DialogDismissListener11(localDialog));
        return localDialog;
    }
    /**
     * Four font-size options. Any null listener makes that option only dismiss.
     */
    public static Dialog showFontDialog(Activity paramActivity, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2, View.OnClickListener paramOnClickListener3, View.OnClickListener paramOnClickListener4)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content3, null), "");
        TextView localTextView1 = (TextView)localDialog.findViewById(R.id.small);
        TextView localTextView2 = (TextView)localDialog.findViewById(R.id.medium);
        TextView localTextView3 = (TextView)localDialog.findViewById(R.id.large);
        TextView localTextView4 = (TextView)localDialog.findViewById(R.id.superlarge);
        bindOnClickListener(localTextView1, localDialog, paramOnClickListener1);
        bindOnClickListener(localTextView2, localDialog, paramOnClickListener2);
        bindOnClickListener(localTextView3, localDialog, paramOnClickListener3);
        bindOnClickListener(localTextView4, localDialog, paramOnClickListener4);
        localDialog.setCanceledOnTouchOutside(true);
        return localDialog;
    }
    /**
     * The name line always shows the first string. The second string is used only for FILE, and
     * the third only for HOTSPOT.
     */
    public static Dialog showForwordDialog(Activity paramActivity, InputCallback paramInputCallback, ForwordDialogType paramForwordDialogType, String paramString1, String paramString2, String paramString3)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content2, null), "");
        localDialog.setCanceledOnTouchOutside(true);
        ((LinearLayout)localDialog.findViewById(R.id.cancel_ll)).setOnClickListener(new CancelClickListener(paramInputCallback));
        EditText localEditText = (EditText)localDialog.findViewById(R.id.leave_word_et);
        ((LinearLayout)localDialog.findViewById(R.id.confirm_ll)).setOnClickListener(new ConfirmClickListener(localEditText, paramInputCallback));
        ImageView localImageView = (ImageView)localDialog.findViewById(R.id.norm_iv);
        ((TextView)localDialog.findViewById(R.id.norm_name_tv)).setText(paramString1);
        TextView localTextView = (TextView)localDialog.findViewById(R.id.norm_desc_tv);
        // If the layout has no description view, the type is ignored and only the name is set.
        if (localTextView != null)
        {
            if (paramForwordDialogType == ForwordDialogType.NORM)
            {
                localTextView.setText(paramActivity.getString(R.string.send_norm));
            }
            else if (paramForwordDialogType == ForwordDialogType.TECH)
            {
                localTextView.setText(paramActivity.getString(R.string.send_tech_route));
            }
            else if (paramForwordDialogType == ForwordDialogType.FILE)
            {
                localTextView.setText(paramString2);
            }
            else if (paramForwordDialogType == ForwordDialogType.HOTSPOT)
            {
                // For HOTSPOT the image is loaded only when a URL is given. Otherwise the layout's
                // image stays.
                if (!StringUtil.isEmpty(paramString3))
                    IMUIHelper.displayImage(localImageView, paramString3, R.drawable.default_norm);
                localTextView.setText(paramActivity.getString(R.string.send_hot));
            }
        }
        return localDialog;
    }
    /**
     * Eight-option radio dialog with cancel and confirm. Null strings and null listeners follow
     * the same rules as showChoiceDialog.
     */
    public static Dialog showListCheckboxChoiceDialog(Activity paramActivity, String paramString1, String paramString2, String paramString3, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content19, null), "");
        localDialog.setCanceledOnTouchOutside(true);
        TextView localTextView1 = (TextView)localDialog.findViewById(R.id.dialog_ltitle);
        if (paramString1 != null)
            localTextView1.setText(paramString1);
        RadioGroup localRadioGroup = (RadioGroup)localDialog.findViewById(R.id.radiogroup);
        RadioButton localRadioButton1 = (RadioButton)localDialog.findViewById(R.id.opt_1);
        // Seeded with the first option's trimmed text, so selectedText already holds a value
        // before the user changes the selection.
        selectedText = localRadioButton1.getText().toString().trim();
        RadioButton localRadioButton2 = (RadioButton)localDialog.findViewById(R.id.opt_2);
        RadioButton localRadioButton3 = (RadioButton)localDialog.findViewById(R.id.opt_3);
        RadioButton localRadioButton4 = (RadioButton)localDialog.findViewById(R.id.opt_4);
        RadioButton localRadioButton5 = (RadioButton)localDialog.findViewById(R.id.opt_5);
        RadioButton localRadioButton6 = (RadioButton)localDialog.findViewById(R.id.opt_6);
        RadioButton localRadioButton7 = (RadioButton)localDialog.findViewById(R.id.opt_7);
        RadioButton localRadioButton8 = (RadioButton)localDialog.findViewById(R.id.opt_8);
        localRadioGroup.setOnCheckedChangeListener(new RadioSelectListener(localRadioButton1, localRadioButton2, localRadioButton3, localRadioButton4, localRadioButton5, localRadioButton6, localRadioButton7, localRadioButton8));
        TextView localTextView2 = (TextView)localDialog.findViewById(R.id.cancel_tv);
        if (paramString2 != null)
            localTextView2.setText(paramString2);
        LinearLayout localLinearLayout1 = (LinearLayout)localDialog.findViewById(R.id.cancel_ll);
        if (paramOnClickListener1 == null)
            localLinearLayout1.setOnClickListener(new DialogDismissListener6(localDialog));
        else
            localLinearLayout1.setOnClickListener(paramOnClickListener1);
        TextView localTextView3 = (TextView)localDialog.findViewById(R.id.confirm_tv);
        if (paramString3 != null)
            localTextView3.setText(paramString3);
        LinearLayout localLinearLayout2 = (LinearLayout)localDialog.findViewById(R.id.confirm_ll);
        if (paramOnClickListener2 == null)
            localLinearLayout2.setOnClickListener(new DialogDismissListener7(localDialog));
        else
            localLinearLayout2.setOnClickListener(paramOnClickListener2);
        return localDialog;
    }
    /**
     * Titled menu from parallel arrays. The listener array must be at least as long as the title
     * array.
     */
    public static Dialog showManageDialog(Activity paramActivity, String paramString, String[] paramArrayOfString, View.OnClickListener[] paramArrayOfOnClickListener)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content7, null), "");
        LinearLayout localLinearLayout1 = (LinearLayout)localDialog.findViewById(R.id.dialog_list);
        int i = paramArrayOfString.length;
        for (int j = 0; j < i; j++)
        {
            String str1 = paramArrayOfString[j];
            View localView1 = paramActivity.getLayoutInflater().inflate(R.layout.dialog_item2, null);
            TextView localTextView1 = (TextView)localView1.findViewById(R.id.menu_text);
            localTextView1.setText(str1);
            localTextView1.setOnClickListener(paramArrayOfOnClickListener[j]);
            // Unlike the three-argument showDialog, a divider is added before every row, including
            // the first, so n rows give n dividers.
            localLinearLayout1.addView(paramActivity.getLayoutInflater().inflate(R.layout.menu_line, null));
            localLinearLayout1.addView(localView1);
        }
        ((TextView)localDialog.findViewById(R.id.dialog_title)).setText(paramString);
        ImageView localImageView = (ImageView)localDialog.findViewById(R.id.image_ll);
        // The close image always just dismisses, with no caller hook.
        localImageView.setOnClickListener(new DialogDismissListener2(localDialog));
        return localDialog;
    }
    /**
     * Title plus one action row. A null listener for either the close image or the row falls back
     * to dismissing.
     */
    public static Dialog showMoreOperationDialog(Activity paramActivity, String paramString1, String paramString2, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2)
    {
        Dialog localDialog = showDialog(paramActivity, paramActivity.getLayoutInflater().inflate(R.layout.dialog_content8, null), "");
        localDialog.setCanceledOnTouchOutside(true);
        ImageView localImageView = (ImageView)localDialog.findViewById(R.id.image_ll);
        localImageView.setOnClickListener(paramOnClickListener2 == null ? new DialogDismissListener3(localDialog) : paramOnClickListener2);
        ((TextView)localDialog.findViewById(R.id.dialog_title)).setText(paramString1);
        TextView localTextView = (TextView)localDialog.findViewById(R.id.delete_conversation_tv);
        localTextView.setText(paramString2);
        if (paramOnClickListener1 == null)
        {
            localTextView.setOnClickListener(new DialogDismissListener4(localDialog));
            return localDialog;
        }
        localTextView.setOnClickListener(paramOnClickListener1);
        return localDialog;
    }
    /**
     * normMoreDialog without the copy row.
     */
    public static Dialog showNormCatalogDetail(Activity paramActivity, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2)
    {
        return normMoreDialog(paramActivity, false, paramOnClickListener1, paramOnClickListener2, null);
    }
    /**
     * normMoreDialog with the copy row enabled.
     */
    public static Dialog showNormContentMoreDialog(Activity paramActivity, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2, View.OnClickListener paramOnClickListener3)
    {
        return normMoreDialog(paramActivity, true, paramOnClickListener1, paramOnClickListener2, paramOnClickListener3);
    }
    /**
     * At most one toast is tracked at a time. While it is non-null, new showToast calls are
     * dropped.
     */
    private static Toast toast = null;
    /**
     * Centered by default.
     */
    public static void showToast(Context paramContext, String paramString)
    {
        showToast(paramContext, paramString, true);
    }
    public static void showToast(Context paramContext, String msg, boolean isCenter)
    {
        // A message sent while a toast is still tracked is discarded, not queued. cancelToast
        // clears the slot.
        if (toast == null)
        {
            // 0 is Toast.LENGTH_SHORT, and gravity 17 is Gravity.CENTER.
            toast = Toast.makeText(paramContext, msg, 0);
            if (isCenter)
                toast.setGravity(17, 0, 0);
            toast.show();
            new ToastDismissThread().start();
        }
    }
    public static void cancelToast()
    {
        if (toast != null)
            toast.cancel();
        // Reset even when nothing was showing, so the next showToast can build a new toast.
        toast = null;
    }
    /**
     * newsMoreDialog always shows the copy row.
     */
    public static Dialog shownewsMoreDialog(Activity paramActivity, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2, View.OnClickListener paramOnClickListener3, View.OnClickListener paramOnClickListener4)
    {
        return newsMoreDialog(paramActivity, true, paramOnClickListener1, paramOnClickListener2, paramOnClickListener3, paramOnClickListener4);
    }

    /**
     * Title, message and two buttons: the first listener goes with confirmText, the second with
     * cancelText (same dialog as confirmDialog).
     */
    public static Dialog showChoiceDialog(Activity activity, String title, String message, String cancelText, String confirmText, View.OnClickListener confirmListener, View.OnClickListener cancelListener)
    {
        return confirmDialog(activity, title, message, confirmText, cancelText, confirmListener, cancelListener);
    }
    /** A text button for the dialogs built in code below. */
    private static TextView dialogButton(Activity activity, String text, View.OnClickListener listener)
    {
        TextView button = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
    /** Title, a name field and cancel/confirm; confirm hands the typed name to the callback. */
    private static Dialog showNameInputDialog(Activity activity, String title, String name, View.OnClickListener cancelListener, InputCallback callback)
    {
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
        return showDialog(activity, content, "");
    }
    public static Dialog showAddPartDialog(Activity activity, InputCallback callback, View.OnClickListener cancelListener, String title)
    {
        return showNameInputDialog(activity, title, null, cancelListener, callback);
    }
    public static Dialog showRenamePartDialog(Activity activity, View.OnClickListener cancelListener, InputCallback callback, String title, String oldName)
    {
        return showNameInputDialog(activity, title, oldName, cancelListener, callback);
    }
    /** Title, message, two choices and a cancel button, each with its own listener. */
    public static Dialog showExitProjectChoiceDialog(Activity activity, String title, String message, String choice1, String choice2, View.OnClickListener listener1, View.OnClickListener listener2, View.OnClickListener cancelListener)
    {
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
