/*
 * Builds the home screen from several parts: a tab strip that swaps four child fragments into one
 * container, a banner ad, a news button fed by the view model's message LiveData, a
 * digit-transform panel driven by a submit button, and a WebView showing the chart page.
 * onCreateView wires these up in order and starts the page load last. One ProgressDialog is shared
 * by the page load and by token registration. On first run the fragment fetches the FCM token and
 * passes it, with the device ANDROID_ID, through setMToken. It then stores a preference flag so
 * that later runs skip that step.
 */
package brisaren.family.activity.ui.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import info.hoang8f.widget.FButton;

import brisaren.family.R;
import brisaren.family.activity.Const;
import brisaren.family.activity.Utile;
import brisaren.family.activity.ui.tab.DasawarFragment;
import brisaren.family.activity.ui.tab.FridabadFragment;
import brisaren.family.activity.ui.tab.GaliFragment;
import brisaren.family.activity.ui.tab.GhaziabadFragment;
import brisaren.family.model.MessageBean;
import brisaren.family.model.TokenModel;
import brisaren.family.viewmodel.HomeViewModel;

public class HomeFragment extends Fragment {
    /**
     * The six TextViews are outputs of the submit handler; txt1 to txt3 are also read back inside
     * it, so their previous text matters when an input matches no branch.
     */
    private TextView txt1, txt2, txt3, txt4, txt5, txt6, txtNews;
    private EditText eNumber;
    FrameLayout frameLayout;
    private ProgressDialog progressDialog;
    private static final String TAG = "Main";
    private HomeViewModel homeViewModel;
    private FButton btnSubmit;
    private WebView webview;
    private AdView adView;
    TabLayout tabLayout;
    /**
     * Holds the child fragment last chosen, shared between the initial setup and the tab listener.
     */
    Fragment fragment = null;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Scoped to this fragment, so the same HomeViewModel survives configuration changes while
        // the fragment lives.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading. Please wait...");
        // Stays up until the chart page finishes loading in onPageFinished, or the view is
        // destroyed.
        progressDialog.show();

        // Same preference file, named by the app_name string, that setMToken writes the flag into.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        // The empty default means the flag has never been written, which is what the check below
        // tests.
        String token = sharedPreferences.getString("RegOrNot", "");

        // Register the FCM token only once per install
        if (token.equals("")) {

            // The fetch runs asynchronously, so the rest of onCreateView proceeds without waiting
            // for it.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                return;
                            }
                            // The user may have left the screen: the flag stays empty, so the next
                            // onCreateView tries again.
                            if (getView() == null) {
                                return;
                            }

                            // Get new FCM registration token
                            String newToken = task.getResult();

                            // ANDROID_ID is passed along with the token to the view model's
                            // TokenSubmit call.
                            String android_id = Settings.Secure.getString(getContext().getContentResolver(),
                                    Settings.Secure.ANDROID_ID);

                            // Reached only on success with the view still present; the flag itself
                            // is written later, when the submit LiveData emits.
                            setMToken(newToken, android_id);
                        }
                    });

        }


        tabLayout = root.findViewById(R.id.tabLayout);

        frameLayout = root.findViewById(R.id.frameLayout);


        // Shows the tab 0 fragment before any tab selection event arrives, so the container is not
        // empty at start.
        fragment = new FridabadFragment();

        // Child manager, so the tab fragments are nested in this fragment and follow its
        // lifecycle.
        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Positions 0 to 3 map to the four fragments; any other position leaves the
                // field's previous instance, which is then committed again.
                switch (tab.getPosition()) {

                    case 0:
                        fragment = new FridabadFragment();
                        break;

                    case 1:
                        fragment = new GhaziabadFragment();
                        break;

                    case 2:
                        fragment = new GaliFragment();
                        break;
                    case 3:
                        fragment = new DasawarFragment();
                        break;
                }

                // A fresh transaction on each selection; replace removes whatever fragment is
                // currently in frameLayout before adding the new one.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, fragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();



            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });


        eNumber = root.findViewById(R.id.eNumber);
        txt1 = root.findViewById(R.id.txt1);
        txt2 = root.findViewById(R.id.txt2);
        txt3 = root.findViewById(R.id.txt3);
        txt4 = root.findViewById(R.id.txt4);
        txt5 = root.findViewById(R.id.txt5);
        txt6 = root.findViewById(R.id.txt6);
        txtNews = root.findViewById(R.id.txtNews);
        btnSubmit = root.findViewById(R.id.btnSubmit);
        btnSubmit.setButtonColor(getResources().getColor(R.color.colorPrimary));

        webview = root.findViewById(R.id.webView);

        // The completion callback is empty, and loadAd below is issued without waiting for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = root.findViewById(R.id.adView);
        FButton button = root.findViewById(R.id.fbtnNews);
        button.setButtonColor(getResources().getColor(R.color.colorPrimary));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed and
        // no stale views are touched.
        homeViewModel.Message().observe(getViewLifecycleOwner(), new Observer<MessageBean>() {
            @Override
            public void onChanged(MessageBean messageBean) {

                // Each emission replaces the click listener, so a tap always shows the latest
                // message; before the first emission this code sets no listener on the button.
                button.setOnClickListener(v -> {
                    Const.setAdd(getContext());
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setTitle("News");
                    // The content is read at tap time, from the MessageBean captured by that
                    // emission.
                    alertDialog.setMessage(messageBean.getData().getContent());

                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            });

                    alertDialog.show();
                });
            }
        });


        // Turns a typed number into six derived strings; the branches below assume a two-digit
        // input. Worked through for 41: first digit 4, rest 1; txt1 gets 46, txt2 gets 91, txt3
        // gets 96, and txt4 to txt6 show 64, 19 and 69.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception, such as charAt on an empty field or parseInt on a non-digit, is
                // only printed; views already updated keep their new text and the rest keep their
                // old text.
                try {
                    // These locals shadow the txt1 and txt2 view fields, so the view updates go
                    // through HomeFragment.this.
                    String txt1, txt2;

                    String num = eNumber.getText().toString();

                    // txt1 is the first character and txt2 the remainder; for 41 they are 4 and 1.
                    txt1 = String.valueOf(eNumber.getText().toString().charAt(0));
                    txt2 = eNumber.getText().toString().substring(1);

                    // Sets the txt1 view to the first character followed by (rest + 5) mod 10.
                    // This matches only when the remainder is one digit; a longer or empty
                    // remainder matches no branch, and the view keeps its old text.
                    if (txt2.equals("0")) {
                        HomeFragment.this.txt1.setText(txt1 + "5");

                    } else if (txt2.equals("1")) {
                        HomeFragment.this.txt1.setText(txt1 + "6");

                    } else if (txt2.equals("2")) {
                        HomeFragment.this.txt1.setText(txt1 + "7");

                    } else if (txt2.equals("3")) {
                        HomeFragment.this.txt1.setText(txt1 + "8");

                    } else if (txt2.equals("4")) {
                        HomeFragment.this.txt1.setText(txt1 + "9");

                    } else if (txt2.equals("5")) {
                        HomeFragment.this.txt1.setText(txt1 + "0");
                    } else if (txt2.equals("6")) {
                        HomeFragment.this.txt1.setText(txt1 + "1");
                    } else if (txt2.equals("7")) {
                        HomeFragment.this.txt1.setText(txt1 + "2");
                    } else if (txt2.equals("8")) {
                        HomeFragment.this.txt1.setText(txt1 + "3");
                    } else if (txt2.equals("9")) {
                        HomeFragment.this.txt1.setText(txt1 + "4");
                    }

                    // Sets the txt2 view to (first + 5) mod 10 followed by the remainder; for 41,
                    // 4 becomes 9, giving 91.
                    if (txt1.equals("0")) {
                        HomeFragment.this.txt2.setText("5" + txt2);
                    } else if (txt1.equals("1")) {
                        HomeFragment.this.txt2.setText("6" + txt2);
                    } else if (txt1.equals("2")) {
                        HomeFragment.this.txt2.setText("7" + txt2);
                    } else if (txt1.equals("3")) {
                        HomeFragment.this.txt2.setText("8" + txt2);
                    } else if (txt1.equals("4")) {
                        HomeFragment.this.txt2.setText("9" + txt2);
                    } else if (txt1.equals("5")) {
                        HomeFragment.this.txt2.setText("0" + txt2);
                    } else if (txt1.equals("6")) {
                        HomeFragment.this.txt2.setText("1" + txt2);
                    } else if (txt1.equals("7")) {
                        HomeFragment.this.txt2.setText("2" + txt2);
                    } else if (txt1.equals("8")) {
                        HomeFragment.this.txt2.setText("3" + txt2);
                    } else if (txt1.equals("9")) {
                        HomeFragment.this.txt2.setText("4" + txt2);
                    }

                    // The locals are reused: the first digit of the txt2 view and the tail of the
                    // txt1 view, so for 41 txt3 becomes 9 joined with 6, giving 96.
                    txt1 = String.valueOf(HomeFragment.this.txt2.getText().toString().charAt(0));

                    txt2 = HomeFragment.this.txt1.getText().toString().substring(1);
                    HomeFragment.this.txt3.setText(txt1 + txt2);

                    // Reads back the transformed second digit and the typed first digit; for 41
                    // this is 4 - 6 = -2, and a non-digit throws here after txt3 is already set.
                    String txtc = HomeFragment.this.txt1.getText().toString().substring(1);
                    String txtf = String.valueOf(eNumber.getText().toString().charAt(0));
                    int result = Integer.parseInt(txtf) - Integer.parseInt(txtc);

                    // txt4 to txt6 are the reversed texts of txt1 to txt3; for 41, the values 46,
                    // 91 and 96 become 64, 19 and 69.
                    StringBuffer input = new StringBuffer(HomeFragment.this.txt1.getText().toString());
                    String output = input.reverse().toString();
                    HomeFragment.this.txt4.setText(output);

                    input = new StringBuffer(HomeFragment.this.txt2.getText().toString());
                    output = input.reverse().toString();
                    HomeFragment.this.txt5.setText(output);


                    input = new StringBuffer(HomeFragment.this.txt3.getText().toString());
                    output = input.reverse().toString();
                    HomeFragment.this.txt6.setText(output);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });

        webLoad();

        return root;
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view, whether the page finished or
        // not; dismiss on a hidden dialog does nothing.
        super.onDestroyView();
        progressDialog.dismiss();
    }

    private void webLoad() {


        webview.getSettings().setJavaScriptEnabled(true); // enable javascript
        // Scrollbars overlay the outer edge of the view instead of taking layout space.
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // One dialog instance is created up front and reused for every load error, with its title
        // and message overwritten each time.
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing webview url click...");
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);

                // Fires for every page that finishes, including later link navigations; the check
                // skips the dismiss when the dialog is already hidden.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Reports each error twice, as a toast and in the shared dialog, both with the
                // error description.
                Log.e(TAG, "Error: " + description);
                Toast.makeText(getContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);

                // The listener body is empty; pressing an AlertDialog button still dismisses the
                // dialog.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
            }
        });
        // Utile.Allchart supplies the chart URL; the progress dialog shown in onCreateView waits
        // for this load.
        webview.loadUrl(Utile.Allchart);
    }

    /**
     * Submits the token through the view model and marks this install as registered once the
     * returned LiveData emits.
     */
    private void setMToken(String newToken, String android_id) {

        // Shows the shared progress dialog again, since the page load may already have dismissed
        // it.
        progressDialog.show();

        // Bound to the view lifecycle, so if the view is destroyed before the emission, the flag
        // is not written and the next onCreateView retries.
        homeViewModel.TokenSubmit(newToken, android_id).observe(getViewLifecycleOwner(), new Observer<TokenModel>() {
            @Override
            public void onChanged(TokenModel tokenModel) {

                // This hides the dialog even if the chart page is still loading.
                progressDialog.dismiss();

                SharedPreferences sharedPreferences = getContext().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Any emission stores the flag, whatever tokenModel holds; apply writes it
                // asynchronously, and any non-empty value makes the check in onCreateView skip the
                // fetch.
                editor.putString("RegOrNot", "RegOrNot");
                editor.apply();

            }
        });

    }
}
