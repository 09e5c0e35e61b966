// Stand-in for the yuyh ImageSelector (com.yuyh.library.imgsel), not the library itself.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the device's pictures, newest first: the MediaStore's images plus the image files in the
 * public Pictures and DCIM folders and the app's own Pictures folder. With single choice a tap
 * picks the picture (cropped first if asked); with multiple choice taps tick up to maxNum and the
 * confirm button picks them. With needCamera the first row takes a new photo instead. The
 * choice comes back with RESULT_OK as an ArrayList of paths in the extra "result".
 */
public class ISListActivity extends Activity {
    public static final String INTENT_CONFIG = "config";
    private static final int REQUEST_CAMERA = 6;
    private static final ArrayList<String> rememberedSelection = new ArrayList<>();

    private ISListConfig config;
    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private Button confirm;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(INTENT_CONFIG);
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
        getWindow().setStatusBarColor(config.statusBarColor);
        if (config.multiSelect && config.rememberSelected) {
            selected.addAll(rememberedSelection);
        }
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(config.titleBgColor);
        titleBar.setPadding(padding, padding, padding, padding);
        ImageView back = new ImageView(this);
        if (config.backResId > 0) {
            back.setImageResource(config.backResId);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.addView(back, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setTextSize(18);
        title.setPadding(padding, 0, padding, 0);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (config.multiSelect) {
            confirm = new Button(this);
            confirm.setBackgroundColor(config.btnBgColor);
            confirm.setTextColor(config.btnTextColor);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!selected.isEmpty()) {
                        finishWith(new ArrayList<>(selected));
                    }
                }
            });
            titleBar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            updateConfirm();
        }
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        images.addAll(findImages(this));
        ListView list = new ListView(this);
        adapter = new ImageAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(position);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void onRowClick(int position) {
        if (config.needCamera && position == 0) {
            Intent camera = new Intent(this, ISCameraActivity.class);
            camera.putExtra(ISCameraActivity.INTENT_CONFIG, new ISCameraConfig.Builder().needCrop(false).build());
            startActivityForResult(camera, REQUEST_CAMERA);
            return;
        }
        String path = images.get(config.needCamera ? position - 1 : position);
        if (!config.multiSelect) {
            pickSingle(path);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= config.maxNum) {
            Toast.makeText(this, "最多选择" + config.maxNum + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
        updateConfirm();
        adapter.notifyDataSetChanged();
    }

    private void pickSingle(String path) {
        if (config.needCrop) {
            try {
                path = ISCameraActivity.crop(this, path, config.aspectX, config.aspectY, config.outputX, config.outputY);
            } catch (IOException e) {
                Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(path);
        finishWith(result);
    }

    private void finishWith(ArrayList<String> result) {
        if (config.rememberSelected) {
            rememberedSelection.clear();
            rememberedSelection.addAll(result);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        finish();
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + config.maxNum + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra("result");
        if (path == null) {
            return;
        }
        if (!config.multiSelect) {
            pickSingle(path);
        } else {
            images.add(0, path);
            if (selected.size() < config.maxNum) {
                selected.add(path);
            }
            updateConfirm();
            adapter.notifyDataSetChanged();
        }
    }

    private static List<String> findImages(Context context) {
        Set<String> paths = new LinkedHashSet<>();
        try {
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null && new File(path).isFile()) {
                        paths.add(path);
                    }
                }
                cursor.close();
            }
        } catch (SecurityException e) {
            // No permission to read the media store: only the folders below are listed.
        }
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        collect(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return new ArrayList<>(paths);
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else {
                String name = child.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp") || name.endsWith(".gif")) {
                    out.add(child);
                }
            }
        }
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size() + (config.needCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return config.needCamera ? (position == 0 ? null : images.get(position - 1)) : images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (8 * density);
            row.setPadding(padding, padding, padding, padding);
            ImageView thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setBackgroundColor(Color.LTGRAY);
            row.addView(thumb, new LinearLayout.LayoutParams((int) (64 * density), (int) (64 * density)));
            TextView name = new TextView(context);
            name.setPadding(padding, 0, padding, 0);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String path = (String) getItem(position);
            if (path == null) {
                name.setText("拍摄照片");
                return row;
            }
            name.setText(new File(path).getName());
            ISNav.getInstance().displayImage(context, path, thumb);
            if (config.multiSelect) {
                CheckBox check = new CheckBox(context);
                check.setChecked(selected.contains(path));
                check.setClickable(false);
                check.setFocusable(false);
                row.addView(check);
            }
            return row;
        }
    }
}
