/*
 * Binds the my-code screen's code image, top bar, settings icon, hint row and scrolling content
 * into the activity by id, then nulls them in unbind.
 */
package com.brarenia.two.activity.popularize;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class MyCodeActivityBinder<T extends MyCodeActivity> implements Unbinder {
  protected T target;

  public MyCodeActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mImagMineCode = finder.findRequiredViewAsType(source, R.id.iv_mine_code, "field 'mImagMineCode'", ImageView.class);
    target.mRlMineCodeTop = finder.findRequiredViewAsType(source, R.id.rl_mine_code_top, "field 'mRlMineCodeTop'", RelativeLayout.class);
    target.mImgSetting = finder.findRequiredViewAsType(source, R.id.img_setting, "field 'mImgSetting'", ImageView.class);
    target.mLiHint = finder.findRequiredViewAsType(source, R.id.li_hint, "field 'mLiHint'", LinearLayout.class);
    // The content view must be a ScrollView even though its id and field are lin_content and
    // mLinContent; any other class at that id fails the typed lookup.
    target.mLinContent = finder.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run once; after it target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImagMineCode = null;
    target.mRlMineCodeTop = null;
    target.mImgSetting = null;
    target.mLiHint = null;
    target.mLinContent = null;

    this.target = null;
  }
}
