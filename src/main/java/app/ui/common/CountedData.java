/*
 * A mutable pair of an untyped payload and an int count. The one-argument constructor leaves count
 * at 0, and readers cast the payload themselves.
 */
package app.ui.common;

public class CountedData {
  public int count;

  public Object data;

  public CountedData(Object data, int count) {
    this.data = data;
    this.count = count;
  }

  public int getCount() {
    return count;
  }

  public Object getData() {
    return data;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setData(Object data) {
    this.data = data;
  }


  public CountedData(Object data) {
    this.data = data;
  }


}
