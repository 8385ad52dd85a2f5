/*
 * Gets a ReportViewModel from this activity's ViewModelProvider. submit() checks the fields,
 * builds FeedBackParams and runs a FeedbackSubmitTask in lifecycleScope; the result comes back
 * through the resultLiveData observer registered in onCreate. Any result other than
 * ResultState.Success counts as a failure and gets the retry toast.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.bean.FeedBackParams;
import com.lanbera.guamovie.databinding.ActivityFeedbackBinding;
import com.lanbera.guamovie.http.ResultState;
import com.lanbera.guamovie.http.viewmodel.ReportViewModel;

import app.viewmodel.task.FeedbackSubmitTask;
import extension.ClickBinder;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 意见反馈: sends the content (required) and the contact (optional) to the report API; closes on
 * success, stays open with a toast on failure.
 */
public final class FeedBackActivity extends BaseBindingActivity<ActivityFeedbackBinding> {
    public static final int defaultValue = 0;

    private ReportViewModel viewModel;

    public FeedBackActivity() {
        super(ActivityFeedbackBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
        // Observed with this activity as owner, so results stop arriving once it is destroyed;
        // each result shows exactly one toast.
        viewModel.resultLiveData.getValue().observe(this, result -> {
            if (result instanceof ResultState.Success) {
                ToastUtils.show("提交成功，感谢您的反馈");
                finish();
            } else {
                ToastUtils.show("提交失败，请稍后再试");
            }
        });
        ActivityFeedbackBinding binding = getBinding();
        ClickBinder.clickNoRepeat(binding.imageView, view -> {
            finish();
            return Unit.INSTANCE;
        });
        ClickBinder.clickNoRepeat(binding.shapeTextView, view -> {
            submit();
            return Unit.INSTANCE;
        });
    }

    private void submit() {
        // The text is trimmed first, so input made only of spaces counts as empty and nothing is
        // sent.
        String content = getBinding().shapeEditText.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        // The contact may be empty after trimming; it is then sent as an empty string, not null.
        String contact = getBinding().editText.getText().toString().trim();
        // The package name and the app name identify the sending app alongside the contact and the
        // content.
        FeedBackParams params = new FeedBackParams(getPackageName(), getString(R.string.app_name), contact, content);
        FeedbackSubmitTask task = new FeedbackSubmitTask(viewModel, params);
        // Launched in lifecycleScope, so the request is cancelled if the activity is destroyed
        // before it finishes; the lambda passes its continuation straight to task.run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run(continuation));
    }
}
