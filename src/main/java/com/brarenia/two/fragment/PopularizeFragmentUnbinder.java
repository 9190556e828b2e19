/*
 * Binds PopularizeFragment's thirteen view fields and clears them on unbind. They cover the top
 * area, the income, code, team and sales texts, the monthly task block, the single-pay image, the
 * countdown views and the two price texts.
 */
package com.brarenia.two.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.iwgang.countdownview.CountdownView;

import com.brarenia.two.R;

public class PopularizeFragmentUnbinder<T extends PopularizeFragment> implements Unbinder {
  protected T target;

  /**
   * Binding happens in the constructor: each field is looked up by id in source and cast to its
   * type. If a view is missing or has another type, the quoted field name goes into the error, so
   * the layout must hold all thirteen ids.
   */
  public PopularizeFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mRelPopularizeTop = finder.findRequiredViewAsType(source, R.id.rel_popularize_top, "field 'mRelPopularizeTop'", RelativeLayout.class);
    target.mTvIncome = finder.findRequiredViewAsType(source, R.id.tv_my_income, "field 'mTvIncome'", TextView.class);
    target.mTvCode = finder.findRequiredViewAsType(source, R.id.tv_my_code, "field 'mTvCode'", TextView.class);
    target.mTvTeam = finder.findRequiredViewAsType(source, R.id.tv_my_team, "field 'mTvTeam'", TextView.class);
    target.mTvSales = finder.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mRlMonthTask = finder.findRequiredViewAsType(source, R.id.rl_month_task, "field 'mRlMonthTask'", RelativeLayout.class);
    target.mImgSinglePay = finder.findRequiredViewAsType(source, R.id.img_single_pay, "field 'mImgSinglePay'", ImageView.class);
    target.mTvCountDown = finder.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mCvCountdownView = finder.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'mCvCountdownView'", CountdownView.class);
    target.mLiCountdownView = finder.findRequiredViewAsType(source, R.id.li_countdown_view, "field 'mLiCountdownView'", LinearLayout.class);
    target.mTvMonthTask = finder.findRequiredViewAsType(source, R.id.tv_month_task, "field 'mTvMonthTask'", TextView.class);
    target.mTvUnUsePrice = finder.findRequiredViewAsType(source, R.id.tv_unuse_price, "field 'mTvUnUsePrice'", TextView.class);
    target.mTvUsePrice = finder.findRequiredViewAsType(source, R.id.tv_use_price, "field 'mTvUsePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is nulled here, so a view added to one list must also
    // be added to the other.
    target.mRelPopularizeTop = null;
    target.mTvIncome = null;
    target.mTvCode = null;
    target.mTvTeam = null;
    target.mTvSales = null;
    target.mRlMonthTask = null;
    target.mImgSinglePay = null;
    target.mTvCountDown = null;
    target.mCvCountdownView = null;
    target.mLiCountdownView = null;
    target.mTvMonthTask = null;
    target.mTvUnUsePrice = null;
    target.mTvUsePrice = null;

    // Clearing target is what makes a later unbind fail.
    this.target = null;
  }
}
