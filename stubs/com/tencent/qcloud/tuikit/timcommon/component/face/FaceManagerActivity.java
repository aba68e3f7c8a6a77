package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.activities.PlainListActivity;
import com.zm.im_base.dao.TlExpressionDao;
import com.zm.im_base.table.TLExpression;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the face panel's page of the
 * user's own stickers in the project's fork. It syncs them from the OA back end into the local table
 * (FaceUtils, TlExpressionDao) and lists them as stored, the pinned or newest first; "添加" uploads a
 * picture from the device; "管理" on a sticker opens PwFaceDelAndTop (pin, delete).
 */
public class FaceManagerActivity extends PlainListActivity {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ActivityResultLauncher<String> pick;

    @Override
    protected void addControls() {
        Button add = new Button(this);
        add.setText("添加");
        add.setOnClickListener(v -> TlExpressionDao.Companion.isAddAble(able -> {
            if (able) pick.launch("image/*");
            else ToastUtil.toastShortMessage("表情数量已达上限");
            return kotlin.Unit.INSTANCE;
        }));
        addControl(add);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        pick = registerForActivityResult(new ActivityResultContracts.GetContent(), this::upload);
        super.onCreate(savedInstanceState);
        titleView.setText("我的表情");
        FaceUtils.INSTANCE.requestUploadPath(false, ok -> {
            FaceUtils.INSTANCE.requestExpressionList(listed -> {
                load();
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    private void load() {
        TlExpressionDao.Companion.getAllExpressions(list -> {
            main.post(() -> show(list == null ? new ArrayList<>() : list));
            return kotlin.Unit.INSTANCE;
        });
    }

    private void show(List<TLExpression> expressions) {
        List<PlainRowAdapter.Row> rows = new ArrayList<>();
        for (int i = 0; i < expressions.size(); i++) {
            TLExpression e = expressions.get(i);
            PlainRowAdapter.Row row = new PlainRowAdapter.Row();
            row.title = e.getExpressionName();
            row.iconUrl = FaceUtils.INSTANCE.getUploadUrl() + e.getExpressionName();
            row.action = "管理";
            boolean first = i == 0;
            row.onAction = () -> {
                PwFaceDelAndTop menu = new PwFaceDelAndTop(this);
                menu.setImageKey(e.getExpressionName(), first, titleView, (code, key) -> {
                    if (code == 1) top(e.getOaExpressionUserId());
                    else if (code == 2) delete(e.getOaExpressionUserId());
                    return null;
                });
                menu.show();
            };
            rows.add(row);
        }
        adapter.setRows(rows);
    }

    private void top(String id) {
        FaceUtils.INSTANCE.topExpression(id, done -> {
            if (done != null) TlExpressionDao.Companion.expressionToTop(done, ok -> {
                load();
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    private void delete(String id) {
        FaceUtils.INSTANCE.delExpression(id, done -> {
            if (done != null) TlExpressionDao.Companion.expressionDel(done, ok -> {
                load();
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    private void upload(Uri uri) {
        if (uri == null) return;
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bytes = in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            ToastUtil.toastShortMessage("图片读取失败");
            return;
        }
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "expression.png", RequestBody.create(bytes, MediaType.parse("image/*"))).build();
        FaceUtils.INSTANCE.uploadExpression(body, expression -> {
            if (expression != null) TlExpressionDao.Companion.insertTLExpressions(expression, ok -> {
                load();
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }
}
