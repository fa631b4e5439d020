/*
 * Shows one image full screen with pinch zoom. The image path comes from the "url" intent extra.
 * Glide downloads the image to a file, and the file is then handed to a LargeImageView, which
 * decodes it through a file decoder factory. Tapping the image closes the screen.
 */
package com.dj.yezhu.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dj.yezhu.R;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;

public class BigImageActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_big_image;
    }

    @Override
    public String setTitleText() {
        // A null title makes BaseActivity hide the title bar and its line.
        return null;
    }

    @BindView(R.id.imageView)
    LargeImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, because that is where BaseActivity inflates this
        // layout into its container.
        ButterKnife.bind(this);
        goneBar();
        imageView.setEnabled(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The hook ignores the computed limits and always allows zoom from 1x to 4x.
        imageView.setCriticalScaleValueHook(new LargeImageView.CriticalScaleValueHook() {

            @Override
            public float getMinScale(LargeImageView view, int imageWidth, int imageHeight, float minScale) {
                return 1;
            }

            @Override
            public float getMaxScale(LargeImageView view, int imageWidth, int imageHeight, float maxScale) {
                return 4;
            }
        });
        //Glide加载file图片
        Glide.with(this)
                .asFile()
                .load(getIntent().getStringExtra("url"))
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        //Glide加载file
                        imageView.setImage(new FileBitmapDecoderFactory(resource));
                    }
                });
    }
}
