/*
 * Reads the Intent that PreviewBuilderCustom filled and builds one page fragment per picture, with
 * the same options for every page, in a ViewPager. The fragments are created up front and kept in
 * a list, and the adapter only hands those instances out. The indicator is either "n/total" text
 * or bezier dots, set from the indicator type. transformOut lets the current page animate away
 * before the activity finishes.
 */
package com.cyvirio.green.chorus.uitls.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.databinding.PreviewActivityImagePhotoCustomBinding;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture preview: one BasePhotoCustomFragment page per picture, the title on top and
 * "n/total" (or page dots) below. Dragging a picture away or tapping it closes the preview.
 */
public class PreviewCustomActivity extends AppCompatActivity {

    private PreviewActivityImagePhotoCustomBinding binding;
    private final List<BasePhotoCustomFragment> fragments = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The fullscreen flag is set before the layout is inflated and attached.
        if (intent.getBooleanExtra(PreviewBuilderCustom.KEY_FULLSCREEN, false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = PreviewActivityImagePhotoCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle(intent.getStringExtra(PreviewBuilderCustom.KEY_TITLE));
        binding.titleBar.setLeftClickListener(v -> finish());

        // A missing list becomes empty, which leaves the pager with zero pages instead of failing.
        List<IPreviewInfo> imgs = intent.getParcelableArrayListExtra(PreviewBuilderCustom.KEY_IMAGE_PATHS);
        if (imgs == null) imgs = new ArrayList<>();
        // The extra is stored as a Serializable, so it needs an unchecked cast back to the
        // fragment class; a missing one falls back to the base fragment.
        Class<? extends BasePhotoCustomFragment> clazz =
                (Class<? extends BasePhotoCustomFragment>) intent.getSerializableExtra(PreviewBuilderCustom.KEY_CLASSNAME);
        if (clazz == null) clazz = BasePhotoCustomFragment.class;
        boolean singleFling = intent.getBooleanExtra(PreviewBuilderCustom.KEY_SINGLE_FLING, false);
        for (IPreviewInfo info : imgs) {
            fragments.add(BasePhotoCustomFragment.newInstance(clazz, info, false, singleFling, true, 0.5f,
                    R.color.xui_config_color_main_theme));
        }
        // getItem returns the stored instance for the position, and only the visible page is
        // resumed under this behaviour.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Only an explicit Dot type hides the text; a missing type reads as null here and counts
        // as number mode.
        boolean number = intent.getSerializableExtra(PreviewBuilderCustom.KEY_TYPE) != PreviewBuilder.IndicatorType.Dot;
        binding.tvIndex.setVisibility(number ? View.VISIBLE : View.GONE);
        binding.bezierBannerView.setVisibility(number ? View.GONE : View.VISIBLE);
        // Dots are bound to the pager only in dot mode, so in number mode only onPageSelected
        // drives the text.
        if (!number) binding.bezierBannerView.attachToViewpager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Jumps without scrolling. The explicit showIndex is needed because moving to the page
        // already shown, such as 0, reports no page change.
        int position = intent.getIntExtra(PreviewBuilderCustom.KEY_POSITION, 0);
        binding.viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // One-based for display, e.g. position 2 of 5 pages reads "3/5".
        binding.tvIndex.setText((position + 1) + "/" + fragments.size());
    }

    /**
     * Closes the preview once the current picture has shrunk away.
     */
    public void transformOut() {
        // With no pages getCurrentItem is 0, so this guard finishes at once rather than reading an
        // empty list.
        int current = binding.viewPager.getCurrentItem();
        if (current >= fragments.size()) {
            finish();
            return;
        }
        // Finishing waits for the fragment's shrink animation, and the 0, 0 transition keeps a
        // second animation from playing over it.
        fragments.get(current).transformOut(() -> {
            finish();
            overridePendingTransition(0, 0);
        });
    }
}
