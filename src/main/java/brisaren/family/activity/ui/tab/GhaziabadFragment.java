/*
 * Shows one results tab with a place label, an announcement time, today's date and a live clock,
 * and loads today's and yesterday's results from HomeViewModel with key "4". onCreateView shows a
 * progress dialog, starts the clock, then observes the result and error LiveData, and whichever
 * arrives first closes the dialog. The clock is a Handler runnable that reposts itself each second
 * while mActive is true, and onDestroyView clears that flag and drops pending posts.
 */
package brisaren.family.activity.ui.tab;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import brisaren.family.R;
import brisaren.family.activity.Const;
import brisaren.family.viewmodel.HomeViewModel;

public class GhaziabadFragment extends Fragment {
    private HomeViewModel homeViewModel;
    private TextView txtDateTime;
    /**
     * hh is the 12-hour field and there is no AM/PM marker, so 14:05:09 shows as 02:05:09.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
    private boolean mActive;
    /**
     * Bound to the looper of the thread that constructs the fragment, and the clock runnable is
     * posted there.
     */
    private Handler mHandler = new Handler();
    private TextView txtLoc,txtTime;
    private TextView txtDate,txtResult,txtYDResult;
    private ProgressDialog progressDialog;
    @SuppressLint("WrongConstant")
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so each tab gets its own HomeViewModel and its own error
        // stream.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_fridabad, container, false);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading. Please wait...");
        // The dialog is shown before the observers are attached, and both observers below dismiss
        // it, so it closes whether the load succeeds or fails. onDestroyView closes it if the view
        // goes first.
        progressDialog.show();
        txtDateTime = root.findViewById(R.id.txtDateTime);
        txtLoc = root.findViewById(R.id.txtLoc);
        txtTime = root.findViewById(R.id.txtTime);
        txtDate = root.findViewById(R.id.txtDate);
        txtResult = root.findViewById(R.id.txtResult);
        txtYDResult = root.findViewById(R.id.txtYDResult);

        TextView txt=root.findViewById(R.id.txtLive);
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(),
                R.anim.property_animator);
        animatorSet.setTarget(txt);
        animatorSet.start();


        txtLoc.setText("गाज़ियाबाद");
        txtTime.setText("(शाम 8:30 पर आएगी खबर)");
        Date date = Calendar.getInstance().getTime();
        System.out.println("Current time => "+date);

        // The default locale picks the month text, so the 7th of March prints as 07-Mar- plus the
        // year under English.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDate = df.format(date);
        txtDate.setText(formattedDate);
       // Posts its first tick before the data request, so the time shows while the dialog is still
       // up.
       startClock();
        // Both observers use the view lifecycle, so they detach in onDestroyView and never write
        // to a discarded view. The list needs at least two entries, because today's value is read
        // from the first and yesterday's from the second, and a shorter list throws
        // IndexOutOfBoundsException.
        homeViewModel.Liveresults("4").observe(getViewLifecycleOwner(), resultBeans -> {
            progressDialog.dismiss();
            txtResult.setText(resultBeans.get(0).getToday());
            txtYDResult.setText(resultBeans.get(1).getYesterday());
        });

        homeViewModel.getErrorResult().observe(getViewLifecycleOwner(),s -> {
            progressDialog.dismiss();

            Const.Message(getContext(),s);
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressDialog.dismiss();
        // Clearing mActive makes a run already underway skip its repost, and removeCallbacks drops
        // the one still queued, which together end the loop.
        this.mActive = false;
        this.mHandler.removeCallbacks(this.mRunnable);
    }
    // when start the clock the runnable call every 1 secs
    private final Runnable mRunnable = new Runnable() {
        public void run() {
            if (mActive) {
                if (txtDateTime != null) {
                    txtDateTime.setText(GhaziabadFragment.this.getTime());
                }
                // Reposts only while active, so each tick schedules the next one 1000 ms later.
                GhaziabadFragment.this.mHandler.postDelayed(GhaziabadFragment.this.mRunnable, 1000);
            }
        }
    };

    // get time
    private String getTime() {
        Date nowDate = new Date(System.currentTimeMillis());
        return this.sdf.format(nowDate);
    }
    // start clock
    private void startClock() {
        this.mActive = true;
        // Uses post, not postDelayed, so the first time appears at once instead of after a second.
        this.mHandler.post(this.mRunnable);
    }
}
