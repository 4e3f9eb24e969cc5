package app.model;

/**
 * One item of a library list (the rows ItemListViewModel holds).
 */
public class LibraryItem {
}
