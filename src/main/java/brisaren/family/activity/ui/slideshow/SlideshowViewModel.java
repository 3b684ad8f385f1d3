/*
 * Holds one fixed text string in LiveData, set once in the constructor, and exposes it to
 * observers only through the read-only getText.
 */
package brisaren.family.activity.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is privacy");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
