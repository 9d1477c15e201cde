/*
 * Lets the multi-line desc_edit field scroll inside a scrolling parent. While a finger is on the
 * field, the parent is told not to intercept touches; on release, interception is allowed again.
 * Returning false leaves the event to the view's own handling.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.MotionEvent;
import android.view.View;

import com.dranomex.gsk.R;

class CreateTaskTouchListener implements View.OnTouchListener
{
    final CreateTaskActivity activity;
    
    CreateTaskTouchListener(final CreateTaskActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (v.getId())
        {
        case R.id.desc_edit:
            // 当listview中嵌套edittext去做多行输入的情况下，触摸edittext的时候需要做如下处理
            // 即拦截touch事件
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // 处理手指离开动作
            switch (event.getAction() & MotionEvent.ACTION_MASK)
            {
            case MotionEvent.ACTION_UP:
                // 恢复所有父级view的touch事件
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            
            default:
                break;
            }
            break;
        default:
            break;
        }
        return false;
    }
    
}
