package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.JalraFenEntity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the full generic type BaseTr<ArrayList<JalraFenEntity>>, which
 * erasure would otherwise lose.
 */
public class JalraFenTypeToken extends TypeToken<BaseTr<ArrayList<JalraFenEntity>>> {
    public JalraFenTypeToken(JalraFenPresenter.JalraFenView view) {
    }
}
