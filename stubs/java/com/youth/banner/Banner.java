// Stand-in for Banner 1.x, which no registry serves here: image pages in an androidx ViewPager
// with the current page's title over the bottom, turned every 3 s on a Handler.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** A ViewPager of images (child 0, each page's tag is its position) and a title bar (child 1). */
public class Banner extends FrameLayout {
    private static final long DELAY_MS = 3000;
    private final ViewPager pager;
    private final TextView title;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<ImageView> pages = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<?> images = new ArrayList<>();
    private ImageLoader loader;
    private OnBannerListener listener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Wraps from the last page straight back to page 0. Banner 1.x instead pads its pages
            // to loop without end. With one page or none, this only reschedules.
            if (pages.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            handler.postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x66000000);
        title.setPadding(16, 8, 16, 8);
        title.setSingleLine(true);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    /** Accepted for the callers; the title bar is always shown. */
    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        loader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener bannerListener) {
        listener = bannerListener;
        return this;
    }

    public Banner setBannerTitles(List<String> bannerTitles) {
        titles = bannerTitles;
        return this;
    }

    public Banner setImages(List<?> imageList) {
        images = imageList;
        return this;
    }

    /** Builds the pages from the images and starts turning them. */
    public Banner start() {
        stopAutoPlay();
        final List<ImageView> built = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setTag(i);
            final int position = i;
            image.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerListener(position);
            });
            if (loader != null) loader.displayImage(getContext(), images.get(i), image);
            built.add(image);
        }
        pages = built;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return built.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(built.get(position));
                return built.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        showTitle(0);
        handler.postDelayed(turn, DELAY_MS);
        return this;
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turn);
    }

    private void showTitle(int position) {
        title.setText(titles != null && position < titles.size() ? titles.get(position) : "");
    }
}
