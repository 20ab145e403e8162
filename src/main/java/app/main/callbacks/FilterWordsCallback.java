/*
 * Handles the filter-word list response. When the result code is 1 and the list is not empty, it
 * escapes regex special characters in each taboo word. It then publishes the words, wrapped in a
 * BookFilterHolder, on EventSupport.subject and stores the list as JSON under filterData. Any
 * other result code, an empty list or a failure changes nothing.
 */
package app.main.callbacks;

import com.evvodex.vixs.bookdetail.entity.BookFilterWords;
import com.evvodex.vixs.bookdetail.entity.FilterWord;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.MainActivity;

import d.a0.AppUtils;

import app.bookdetail.BookFilterHolder;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.EventBus;
import app.event.internal.EventSupport;

import app.http.callback.ResponseCallback;

import java.util.List;
import java.util.Objects;

public class FilterWordsCallback extends ResponseCallback<BaseTr<List<FilterWord>>> {

    public final MainActivity activity;

    public FilterWordsCallback(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onSuccess(BaseTr<List<FilterWord>> result) {
        BaseTr baseTr = (BaseTr) result;
        if (baseTr.getResult() == 1
                && ((List<?>) baseTr.getData()).size() > 0) {
            List list = (List) baseTr.getData();
            int size = list.size();
            // escape regex special characters in each taboo word
            for (int i = 0; i < size; i++) {
                // Each entry of REGEX_SPEC_CHARS is checked in turn, and each occurrence in the
                // taboo gets a backslash in front of it. For example, if "." is among them, a.b
                // becomes a\.b.
                for (String chars : activity.REGEX_SPEC_CHARS) {

                    if (((FilterWord)list.get(i)).getTaboo().contains(
                            chars)
                    ) {
                        String escapedTaboo = ((FilterWord) list.get(i)).getTaboo().replace(
                                chars, "\\" + chars);
                        ((FilterWord) list.get(i)).setTaboo(escapedTaboo);
                    }
                }
            }
            BookFilterWords bookFilterWords = new BookFilterWords();
            bookFilterWords.setFilterData(list);
            EventRegistrar eventRegistrar = EventBusProvider.getInstance();
            BookFilterHolder filter = new BookFilterHolder(bookFilterWords);
            Objects.requireNonNull((EventBus) eventRegistrar);
            // The provider is only null-checked and cast; the holder goes straight onto
            // EventSupport.subject.
            EventSupport.subject.onNext(filter);


            // The saved JSON holds the already-escaped taboo words, the same ones that subscribers
            // received.
            AppUtils.putString("filterData", AppUtils.getGson().toJson(list));

        }
    }

    @Override
    public void onFailure(int code, String message) {
    }
}
