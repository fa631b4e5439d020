/*
 * Implements the image picker's presenter interface, which the picker calls back for image
 * loading, theming, messages, progress dialogs and hooks on user actions. displayImage loads
 * through Glide, getUiConfig builds a dark theme with a custom item background, and tip and
 * overMaxCountTip show plain toasts. The intercept methods return true only when they have handled
 * the event themselves: closing finishes the activity, the camera button offers photo or video,
 * and item and completion clicks are left unhandled.
 */
package com.dj.yezhu.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXItemView;

import java.util.ArrayList;

public class WeChatPresenter implements IPickerPresenter {

    /*
    使用Glide加载图片
    */
    @Override
    public void displayImage(@NonNull View imageView, @NonNull ImageItem imageItem, int width, boolean isPreview) {
        // A content Uri takes precedence over the file path when both exist.
        Object model = imageItem.getUri()!=null ? imageItem.getUri() : imageItem.path;
                // When isPreview is true the image decodes as RGB_565, half the memory of
                // ARGB_8888, and is sized to width in both dimensions; otherwise it loads at
                // original size in full ARGB_8888. The view must be an ImageView or the cast
                // fails.
                Glide.with(imageView.getContext())
                .load(model)
                .apply(new RequestOptions()
                        .format(isPreview ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                .override(isPreview ? width : Target.SIZE_ORIGINAL)
                .into((ImageView) imageView);
    }

    /*
     可配置多处主题样式UI,这里是微信ui，集成者可以自由配置，
        ThemeColor：主题色
        ShowStatusBar：是否显示状态栏
        StatusBarColor：状态栏颜色
    */
    @Override
    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setThemeColor(Color.parseColor("#09C768"));
        uiConfig.setShowStatusBar(true);
        uiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"));
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setSingleCropBackgroundColor(Color.BLACK);
        uiConfig.setPreviewBackgroundColor(Color.BLACK);
        uiConfig.setFolderListOpenDirection(2);
        // The zero margin is only the fallback for a null context; with a context it is replaced
        // by 100 dp on the next line.
        uiConfig.setFolderListOpenMaxMargin(0);
        uiConfig.setCropViewBackgroundColor(Color.BLACK);
        if(context!=null)uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 100));
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerControllerView getTitleBar(@NonNull Context context) {
                return super.getTitleBar(context);
            }

            @Override
            public PickerControllerView getBottomBar(@NonNull Context context) {
                return super.getBottomBar(context);
            }

            @Override
            public PickerItemView getItemView(@NonNull Context context) {
                // The cast relies on the default provider returning a WXItemView; each other
                // provider method just returns the default view.
                WXItemView wxItemView =  (WXItemView) super.getItemView(context);
                wxItemView.setBackgroundColor(Color.parseColor("#303030"));
                return wxItemView;
            }

            @Override
            public PickerFolderItemView getFolderItemView(@NonNull Context context) {
                return super.getFolderItemView(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(@NonNull Context context) {
                return super.getPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(@NonNull Context context) {
                return super.getSingleCropControllerView(context);
            }
        });
        return uiConfig;
    }


    /*
        弹出提示
    */
    @Override
    public void tip(Context context, String tip){
        if(context==null)return;
        // Uses the application context instead of the one passed in, and does nothing for a null
        // context.
        Toast.makeText(context.getApplicationContext(),tip,Toast.LENGTH_SHORT).show();
    }

    /*
        选择数量超过上限时的提示
    */
    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // With maxCount 9 the message reads "最多选择9个文件".
        String tip = "最多选择"+maxCount+"个文件";
        tip(context,tip);
    }


    /*
       耗时操作时展示的进度条，集成者可以自由配置，如对图片进行处理
    */
    @Override
    public DialogInterface showProgressDialog(final Activity activity, final ProgressSceneEnum progressSceneEnum) {
        // The crop scene shows the cropping text and every other scene the loading text, with no
        // title; the dialog is returned to the caller.
        return ProgressDialog.show(activity,null,
                progressSceneEnum==ProgressSceneEnum.crop?
                        "正在剪裁...":"正在加载...");
    }


    /*
        点击关闭按钮的拦截方法，集成者可以自由处理是否拦截关闭事件以及关闭事件如何响应
    */
    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> currentSelectedList) {
        // Finishes the activity only while it is still alive and returns true in that case; a
        // missing, finishing or destroyed activity gives false.
        if(activity!=null&& !activity.isFinishing()&& !activity.isDestroyed()){
            activity.finish();
            return true;
        }
        return false;
    }


    /*
        点击拍照的拦截方法，集成者可以自由处理是否拦截拍照事件以及拍照事件如何执行
    */
    @Override
    public boolean interceptCameraClick(Activity activity, final ICameraExecutor takePhoto) {
        if(activity!=null&&!activity.isDestroyed()){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // No item starts selected (-1). Tapping index 0 calls takePhoto and any other index
            // calls takeVideo, after the dialog is dismissed.
            builder.setSingleChoiceItems(new String[]{"拍照", "录像"}, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if(which==0){
                        takePhoto.takePhoto();
                    }else{
                        takePhoto.takeVideo();
                    }
                }
            });
            builder.show();
            // Returns true once the chooser is shown, before the user picks; a null or destroyed
            // activity returns false without a dialog.
            return true;
        }
        return false;
    }

    /*
       图片/视频 item点击事件拦截，集成者可以自由处理点击事件后如何操作
    */
    @Override
    public boolean interceptItemClick(Activity activity, ImageItem item, ArrayList<ImageItem> currentSelectedList, ArrayList<ImageItem> currentDataList, BaseSelectConfig selectOption, PickerItemAdapter itemAdapter, boolean isUpDown, IReloadExecutor reloadExecutor) {
        // Returns false for every click, so this presenter handles no item click itself.
        return false;
    }


    /*
       当前选择完成的拦截事件，集成者可以自由处理当前选择结果以及如何返回结果
    */
    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> currentSelectedList, BaseSelectConfig selectOption) {
        // Likewise returns false every time, leaving the completed selection untouched.
        return false;
    }


}
