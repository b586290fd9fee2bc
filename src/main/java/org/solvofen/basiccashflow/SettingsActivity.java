package org.solvofen.basiccashflow;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import org.solvofen.basiccashflow.adapters.SpinnerCurrenciesAdapter;
import org.solvofen.basiccashflow.clickhandlers.SettingsActivityClickHandler;
import org.solvofen.basiccashflow.data.SettingsEntity;
import org.solvofen.basiccashflow.databinding.ActivitySettingsBinding;

/**
 * The settings screen. Each change the views write into the settings row is stored at once.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        MyViewModel viewModel = MyViewModel.of(this, getApplication());
        binding.spnSetCurr.setAdapter(new SpinnerCurrenciesAdapter(this));
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setClickHandler(new SettingsActivityClickHandler(this, viewModel));
        Observable.OnPropertyChangedCallback store = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.update((SettingsEntity) sender);
            }
        };
        // The row is bound once and edited in place: a later copy read back from the database
        // could be older than the last change and undo it.
        viewModel.getSettings().observe(this, new Observer<SettingsEntity>() {
            @Override
            public void onChanged(SettingsEntity settings) {
                if (settings != null) {
                    viewModel.getSettings().removeObserver(this);
                    settings.addOnPropertyChangedCallback(store);
                    binding.setSettings(settings);
                }
            }
        });
    }
}
