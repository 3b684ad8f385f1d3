/*
 * Shows the home fragment in the container and fills the RecyclerView with the games the home view
 * model delivers, building a new GameAdapter for each list.
 */
package brisaren.family.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import brisaren.family.R;
import brisaren.family.activity.ui.home.HomeFragment;
import brisaren.family.adapter.GameAdapter;
import brisaren.family.viewmodel.HomeViewModel;

/**
 * The app's start: the games list above the home screen.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // After a re-creation the fragment manager restores the home fragment itself; adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new HomeFragment())
                    .commit();
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // Observed with the activity as owner, so lists arrive only while it is started and stop
        // once it is destroyed.
        homeViewModel.Games().observe(this, gamesBeans ->
                recyclerView.setAdapter(new GameAdapter(this, gamesBeans)));
    }
}
