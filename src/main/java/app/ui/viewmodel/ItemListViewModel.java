package app.ui.viewmodel;

import f.r.d0;
import f.r.u;

import app.model.LibraryItem;

import java.util.List;

/**
 * Holds the library items shown by a list.
 */
public class ItemListViewModel extends d0 {
    public final u<List<LibraryItem>> items = new u<>();
}
