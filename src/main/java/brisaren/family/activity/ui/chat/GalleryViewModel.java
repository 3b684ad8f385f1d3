/*
 * ViewModel holding one fixed text string, set in the constructor and exposed for observation.
 */
package brisaren.family.activity.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    private MutableLiveData<String> mText= new MutableLiveData<>();

    public GalleryViewModel() {

        mText.setValue("This is online chatting");
    }

    public LiveData<String> getText() {
        // Typed as LiveData so callers can observe the value but not set it.
        return mText;
    }
}
