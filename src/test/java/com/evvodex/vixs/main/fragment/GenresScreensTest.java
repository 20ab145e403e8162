/*
 * Hosts GenresFragment and GenresRankingFragment through AppRun.host for a returning user. It
 * checks that each shows the server's genres Romance, Fantasy and Mystery, in that order, and that
 * its book list for the first genre is not empty. names turns the genre entities into their names
 * so the whole list and its order are compared in one assertion.
 */
package com.evvodex.vixs.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.main.entity.GenresIndexEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.home.GenresRankingFragment;
import backend.BackendServer;

/** The genres ranking screens of other versions open on the server's genres and rank its books. */
@RunWith(RobolectricTestRunner.class)
public class GenresScreensTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Keeps the order of the index so the assertion checks order as well as content.
     */
    private static List<String> names(List<GenresIndexEntity> index) {
        List<String> names = new ArrayList<>();
        for (GenresIndexEntity genre : index) {
            names.add(genre.getName());
        }
        return names;
    }

    @Test
    public void theGenresTabListsTheGenresAndTheFirstGenresBooks() throws Exception {
        AppRun.returningUser();
        // host attaches the fragment and lets its server requests finish before returning.
        GenresFragment genres = AppRun.host(new GenresFragment());
        // Page 0 of the genres pager is the first genre section, whose index and list are checked.
        GenresItemFragment female = (GenresItemFragment) genres.pagerAdapter.getItem(0);
        assertEquals(Arrays.asList("Romance", "Fantasy", "Mystery"), names(female.indexAdapter.getData()));
        // The title follows the first genre, the one selected when the page opens.
        assertEquals("Romance", female.binding.titleText.getText().toString());
        // Books are present only if the first genre's book request completed after the index
        // loaded.
        assertFalse(female.listAdapter.getData().isEmpty());
    }

    @Test
    public void theLegacyRankingTabListsTheGenresAndTheFirstGenresBooks() throws Exception {
        AppRun.returningUser();
        // The ranking screen loads the same index and first-genre list without a pager in front of
        // it.
        GenresRankingFragment ranking = AppRun.host(new GenresRankingFragment());
        assertEquals(Arrays.asList("Romance", "Fantasy", "Mystery"), names(ranking.indexAdapter.getData()));
        assertFalse(ranking.listAdapter.getData().isEmpty());
    }
}
