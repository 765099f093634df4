// Stand-in for the PictureSelector v2 fork's album screen (not served in this API): a list of the images/videos in
// the folder named by the system property stub.album.dir (default: the app's external Pictures dir); tap to
// toggle, "确定" returns the picks as LocalMedia. Crop, when asked, is a centre crop to the aspect ratio.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    static final String MIME_TYPE = "mime_type";
    static final String THEME = "theme";
    static final String MAX = "max_select_num";
    static final String MIN = "min_select_num";
    static final String SINGLE = "single";
    static final String GIF = "is_gif";
    static final String SELECTION = "selection_media";
    static final String CROP = "enable_crop";
    static final String ASPECT_X = "aspect_x";
    static final String ASPECT_Y = "aspect_y";

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "webm", "mkv");

    private final List<File> mFiles = new ArrayList<>();
    private ListView mList;
    private int mMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);

        boolean single = intent.getBooleanExtra(SINGLE, false);
        mMax = single ? 1 : intent.getIntExtra(MAX, 9);
        loadFiles(intent.getIntExtra(MIME_TYPE, PictureMimeType.ofAll()), intent.getBooleanExtra(GIF, false));

        List<String> names = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (File file : mFiles) {
            names.add(file.getName());
            paths.add(file.getAbsolutePath());
        }
        mList = new ListView(this);
        mList.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        mList.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        mList.setOnItemClickListener((parent, view, position, id) -> {
            if (mList.getCheckedItemCount() > mMax) {
                mList.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + mMax + "项", Toast.LENGTH_SHORT).show();
            }
        });
        @SuppressWarnings("unchecked")
        List<LocalMedia> selection = (List<LocalMedia>) intent.getSerializableExtra(SELECTION);
        if (selection != null) {
            for (LocalMedia media : selection) {
                int position = paths.indexOf(media.getValidPath());
                if (position >= 0 && mList.getCheckedItemCount() < mMax) {
                    mList.setItemChecked(position, true);
                }
            }
        }

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> confirm());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void loadFiles(int mimeType, boolean showGif) {
        String dirName = System.getProperty("stub.album.dir");
        File dir = dirName != null ? new File(dirName) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String ext = extension(file);
            boolean image = IMAGES.contains(ext) && (showGif || !ext.equals("gif"));
            boolean video = VIDEOS.contains(ext);
            if (file.isFile() && (image && mimeType != PictureMimeType.ofVideo()
                    || video && mimeType != PictureMimeType.ofImage())) {
                mFiles.add(file);
            }
        }
    }

    private static String extension(File file) {
        String name = file.getName();
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    private void confirm() {
        int min = getIntent().getIntExtra(MIN, 0);
        if (mList.getCheckedItemCount() < min) {
            Toast.makeText(this, "请至少选择" + min + "项", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean crop = getIntent().getBooleanExtra(CROP, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        SparseBooleanArray checked = mList.getCheckedItemPositions();
        for (int i = 0; i < mFiles.size(); i++) {
            if (checked.get(i)) {
                result.add(toMedia(mFiles.get(i), crop));
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, result));
        finish();
    }

    private LocalMedia toMedia(File file, boolean crop) {
        String path = file.getAbsolutePath();
        String ext = extension(file);
        if (VIDEOS.contains(ext)) {
            long duration = 0;
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(path);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value == null ? 0 : Long.parseLong(value);
            } catch (Exception e) {
                // Not a readable video: its duration stays unknown (0).
            }
            return new LocalMedia(path, duration, PictureMimeType.ofVideo(), "video/" + ext);
        }
        LocalMedia media = new LocalMedia(path, 0, PictureMimeType.ofImage(),
                "image/" + (ext.equals("jpg") ? "jpeg" : ext));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        media.setWidth(options.outWidth);
        media.setHeight(options.outHeight);
        if (crop) {
            media.setCutPath(crop(path));
        }
        return media;
    }

    /** Centre crop to the requested aspect ratio (whole image without one), written as a JPEG to the cache dir. */
    private String crop(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        int x = getIntent().getIntExtra(ASPECT_X, 0);
        int y = getIntent().getIntExtra(ASPECT_Y, 0);
        int width = source.getWidth();
        int height = source.getHeight();
        // PictureSelector lets the user frame the crop in its crop screen; this stub takes the
        // largest centred area of ratio x:y. For example, a 400×300 image with 1:1 gives width
        // min(400, 300) = 300 and height min(300, 300) = 300, cut from offset (50, 0).
        if (x > 0 && y > 0) {
            width = Math.min(width, height * x / y);
            height = Math.min(height, width * y / x);
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        String name = new File(path).getName();
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + "_"
                + name.substring(0, name.lastIndexOf('.')) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cut.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
