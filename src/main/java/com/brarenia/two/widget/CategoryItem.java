/*
 * A category tile. The front shows a title button and a cover image. Tapping the toggle plays an
 * open animation. On the first open, the animation's end callback builds a ViewPager of the
 * category's subcategories, at most nine per page. setData has to run before any toggle, because
 * both animation listeners read mBackData. Tapping the title or a subcategory starts the list
 * screen with a filtered deep copy of the whole bean, or an H5 page for displayorder -1.
 * isTabClose holds the toggle state and flips as soon as openAnim starts; mBackData.isOpen changes
 * only when an animation ends.
 */
package com.brarenia.two.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.bean.CategoryZsBean.Data.SecondCategoryArray;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.CopyUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

import android.support.v4.view.PagerAdapter;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc :分类栏目样式
 */

public class CategoryItem extends FrameLayout {

    protected static final String TAG = "TVEffectView";
    private List<TextView> testData;
    private RelativeLayout mRlBgTab;
    private Animation openAnim;
    private Animation closeAnim;
    private LinearLayout mIvToggleClose, mLvToggleOpen;
    private ViewPager mVpGroup;
    private ImageView mIvBg, mIvFrontBg;
    private Button mBtTitle;
    /**
     * Null until setData; the open and close listeners dereference it.
     */
    CategoryZsBean.Data mBackData;//背面栏目信息
    /**
     * Cleared after the first open, so the pager is built once; data passed to setData later does
     * not rebuild it.
     */
    boolean isFirstOpen = true;//是否第一次加载
    private CategoryZsBean bean;
    /**
     * Set only by the one-argument constructor; with the other two it stays null when setTitleImg
     * passes it to the image loader.
     */
    private Activity context;

    public CategoryItem(Activity context) {
        super(context);
        this.context = context;
        initAnim();
        initView();
    }

    public CategoryItem(Activity context, AttributeSet attrs) {
        super(context, attrs);
        initAnim();
        initView();
    }

    public CategoryItem(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAnim();
        initView();
    }

    /**
     * 过滤套餐 跳转到list 书签屏蔽
     */
    private CategoryZsBean filterTc(CategoryZsBean bean) {
        CategoryZsBean data = null;
        try {
            data = (CategoryZsBean) CopyUtils.deepCopyObj(bean);
            List<CategoryZsBean.Data> datas = data.data;
            CategoryZsBean.Data dataship = null;
            for (int i = 0; i < datas.size(); i++) {
                CategoryZsBean.Data data1 = datas.get(i);
                if (data1.displayorder == -1) {
                    dataship = data1;
                }
            }
            if (dataship != null) {
                datas.remove(dataship);
            }

        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        }
        return data;
    }

    /**
     * 初始化 动画
     */
    private void initAnim() {
        //打开动画 要求动画执行完毕 去加载书签数据
        openAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_tab_open);
        // The pager build is done here, after the animation ends, so it does not run during the
        // animation. pageOpen fires at the end of every open, not only the first.
        openAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画执行完毕 第一次开启加载数据
                if (isFirstOpen) {
                    LogUtils.e("动画第一次打开,加载界面数据!");
                    setBackView(mBackData);
                    isFirstOpen = false;
                }
                mBackData.isOpen = true;//打开了
                LogUtils.e("动画打开了!");
                if (listener != null) {
                    listener.pageOpen();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        closeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_tab_close);
        closeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBackData.isOpen = false;
                LogUtils.e("动画关闭了!");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // The toggle always goes through openAnim, which opens or closes depending on isTabClose.
        mIvToggleClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAnim();
            }
        });
    }

    private void initView() {
        // With this as root, the layout is attached into this FrameLayout and the returned view is
        // this, so the lookups search its children.
        View view = View.inflate(getContext(), R.layout.tab_category_bg, this);
        mRlBgTab = (RelativeLayout) view.findViewById(R.id.rl_bg_tab);
        mVpGroup = (ViewPager) view.findViewById(R.id.vp_group);
        mLvToggleOpen = (LinearLayout) view.findViewById(R.id.lv_toggle_open);
        mIvToggleClose = (LinearLayout) view.findViewById(R.id.iv_toggle_close);
        mBtTitle = (Button) view.findViewById(R.id.bt_title);
        mIvFrontBg = (ImageView) view.findViewById(R.id.iv_front_bg);
        initListener();
    }

    /**
     * 设置背面栏目ViewPager对应的数据 启动动画之后加载不卡
     * 每页最多9项分页
     * 然后使用List Adpater 填充
     *
     * @param data
     */
    final void setBackView(CategoryZsBean.Data data) {
        // Splits the subcategories into pages of nine. For example, 20 items end at i = 8 and i =
        // 17 with full pages, and the last index adds the remaining 2, giving 9, 9 and 2. An empty
        // list gives no pages and an empty pager; a null list throws.
        List<SecondCategoryArray> sendData = data.secondCategoryArray;
        List<List<SecondCategoryArray>> pages = new ArrayList<>();
        List<SecondCategoryArray> page = new ArrayList<>();

        for (int i = 0; i <= sendData.size() - 1; i++) {
            SecondCategoryArray item = sendData.get(i);
            page.add(item);
            if (page.size() == 9) {
                pages.add(page);
                page = new ArrayList<>();
            }

            // The size check stops an empty trailing page. With exactly 18 items, the page is
            // reset at i = 17 and nothing more is added.
            if (i == sendData.size() - 1 && page.size() > 0) {
                pages.add(page);
                page = new ArrayList<>();
            }
        }
        LogUtils.e("sendData.size():" + sendData.size());
        LogUtils.e("pagesize:" + pages.size());
        for (int i = 0; i < pages.size(); i++) {
            LogUtils.e("page:" + i + "\n" + pages.get(i).toString());
        }
        //将pages设置到Vp上面
        List<GridView> gridViews = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {//i == 当前页
            List<SecondCategoryArray> pageData = pages.get(i);//当前页数据
            LogUtils.e("pageData:" + pageData.toString());
            //设置每一页样式
            GridView gridView = new GridView(getContext());
            // Pages hold 1 to 9 items, so one branch always applies. Up to 3 items use one column,
            // 4 to 6 use two, and 7 to 9 use three; for example, 5 items give two columns over
            // three rows.
            if (pageData.size() <= 3) {
                gridView.setNumColumns(1);
                gridView.setPadding(0, UIUtils.dip2px(15), 0, UIUtils.dip2px(10));
                gridView.setVerticalSpacing(UIUtils.dip2px(28));

            } else if (pageData.size() > 3 && pageData.size() <= 6) {
                gridView.setNumColumns(2);
                gridView.setPadding(UIUtils.dip2px(15), UIUtils.dip2px(15), UIUtils.dip2px(15), 0);
                gridView.setVerticalSpacing(UIUtils.dip2px(30));

            } else if (pageData.size() > 6 && pageData.size() <= 9) {
                gridView.setNumColumns(3);
                gridView.setPadding(UIUtils.dip2px(45), UIUtils.dip2px(10), UIUtils.dip2px(45), 0);
                gridView.setVerticalSpacing(UIUtils.dip2px(30));
            }

            gridView.setGravity(Gravity.CENTER);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Each page has its own adapter, so a click position refers to that page's list.
            final MyGvAdapter gvAdapter = new MyGvAdapter(pageData);
            gridView.setAdapter(gvAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SecondCategoryArray item = gvAdapter.getItem(position);
                    // Subcategory taps pass displayorder 0, so they always open the list screen,
                    // never the H5 page.
                    toNextPage(item.sTitle, item.sid, 0);
                }
            });
            gridViews.add(gridView);
        }

        MyVpAdapter vpAdapter = new MyVpAdapter(gridViews, getContext());
        mVpGroup.setAdapter(vpAdapter);

    }

    /**
     * 设置前面栏目信息 并且设置监听
     *
     * @param data
     */
    private void setFrontData(final CategoryZsBean.Data data) {
        // The title click passes the category's own displayorder, so a -1 category opens the H5
        // page.
        setTitle(data.fTitle);
        setTitleImg(data.fImgUrl);
        //按钮点击 设置前面封面图点击
        mBtTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toNextPage(data.fTitle, data.fid, data.displayorder);
            }
        });
    }

    /**
     * 设置标题
     *
     * @param title
     */
    private void setTitle(String title) {
        mBtTitle.setText(title);
    }

    /**
     * 设置标题图片
     *
     * @param imgUrl
     */
    private void setTitleImg(String imgUrl) {
        GlideImageLoader imageLoader = new GlideImageLoader.Builder().url(imgUrl)
                .imgView(mIvFrontBg).build();
        ImageLoaderUtil.getInstance().loadImage(context, imageLoader);
    }

    /**
     * 下一页 列表页
     *
     * @param title
     * @param fid
     */
    final void toNextPage(String title, String fid, int displayorder) {
        // displayorder -1 opens H5DetailActivity with a fixed URL. Any other value opens
        // CategoryListActivity with the id, the title as "emptyInfo", the filtered bean copy and
        // homeSearch 2; only that branch sets FLAG_ACTIVITY_NEW_TASK.
        if (displayorder == -1) {
            LogUtils.e("宅配套餐");
            Intent intent = new Intent(getContext(), H5DetailActivity.class);
            intent.putExtra("url", UrlConstant.ZHAI_PEI_MENU);
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), CategoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fid", fid);
            intent.putExtra("emptyInfo", title);
            // bean comes from setData, and filterTc returns null if copying fails, so this extra
            // can be null.
            intent.putExtra("data", filterTc(bean));
            intent.putExtra("homeSearch", 2);
            getContext().startActivity(intent);
        }
    }




    /**
     * Only logs; closing an open tab goes through openAnim.
     */
    public void closeAnim() {
        LogUtils.e("关闭了动画!");
    }

    /**
     * 获取Label栏目对象
     *
     * @return
     */
    public LinearLayout getmLvToggleOpen() {
        // The front-side toggle container; openAnim hides it while open, and setData hides it for
        // displayorder -1.
        return mLvToggleOpen;
    }

    /**
     * Starts true. It flips right after an animation starts, so isTabOpen reports the target state
     * before the animation ends.
     */
    private boolean isTabClose = true;

    /**
     * 当前tab是否开启
     *
     * @return
     */
    public boolean isTabOpen() {
        return !isTabClose;
    }

    /**
     * 开启动画
     */
    public void openAnim() {
        // Opening shows the pager and background before animating them. Closing hides them and the
        // toggle first, then starts closeAnim on mRlBgTab.
        if (isTabClose == true) {
            mVpGroup.setVisibility(VISIBLE);
            mRlBgTab.setVisibility(VISIBLE);
            mLvToggleOpen.setVisibility(GONE);
            mBtTitle.setVisibility(GONE);
            mRlBgTab.startAnimation(openAnim);//开始动画
            LogUtils.e("设置为开启动画");

        } else {
            mRlBgTab.setVisibility(GONE);
            mVpGroup.setVisibility(GONE);
            mLvToggleOpen.setVisibility(VISIBLE);
            mBtTitle.setVisibility(VISIBLE);
            mRlBgTab.startAnimation(closeAnim);
            LogUtils.e("设置为关闭动画");
        }
        isTabClose = !isTabClose;
    }

    /**
     * 设置数据 直接可以切换动画
     *
     * @param backData
     */
    public void setData(CategoryZsBean.Data backData, CategoryZsBean bean) {
        // Front content is applied right away; the stored back data is only turned into pages on
        // the first open.
        this.bean = bean;
        setFrontData(backData);
        if (backData.displayorder == -1) {//宅配套餐隐藏
            mLvToggleOpen.setVisibility(GONE);
        }
        this.mBackData = backData;//为了在动画结束设置数据
    }


    /**
     * Pager翻页动作监听
     */
    public interface PageOpenListener {
        public void pageOpen();
    }

    PageOpenListener listener;

    /**
     * Changes only the flag, with no animation or visibility change; the next openAnim call acts
     * on the new value.
     */
    public void setIsTabClose(boolean isTabClose) {
        this.isTabClose = isTabClose;
    }

    public void setOnPageStateChangeListener(PageOpenListener listener) {
        this.listener = listener;
    }

    /**
     * 数据适配器
     */
    static class MyVpAdapter extends PagerAdapter {
        /**
         * The pages are the views themselves, so isViewFromObject compares identity.
         * instantiateItem adds the stored GridView, and destroyItem only detaches it so it can be
         * added again later.
         */
        final List<GridView> pages;
        private final Context ctx;

        public MyVpAdapter(List<GridView> pages, Context ctx) {
            this.ctx = ctx;
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            GridView view = pages.get(position);
            // A view that already has a parent cannot be added again, so it must have been removed
            // by destroyItem first.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 这里使用移除而不是删除
            container.removeView((View) object);

        }

    }

    /**
     * Not static, so getView can use the enclosing view's getContext.
     */
    class MyGvAdapter extends BaseAdapter {

        private final List<SecondCategoryArray> page;

        public MyGvAdapter(List<SecondCategoryArray> page) {
            this.page = page;
        }

        @Override
        public int getCount() {
            return page.size();
        }

        @Override
        public SecondCategoryArray getItem(int position) {
            return page.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new item view on every call without reusing convertView; each page has at
            // most nine items.
            View view = View.inflate(getContext(), R.layout.item_category, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_content);
            SecondCategoryArray contentStr = getItem(position);
            tv.setText(contentStr.sTitle);
            return view;
        }
    }
}
