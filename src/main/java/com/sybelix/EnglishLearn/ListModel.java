/*
 * Holds one menu entry as three strings (title, count and category), each starting empty rather
 * than null; Main builds one per menu line and later reads back category and title for the next
 * screen's extras.
 */
package com.sybelix.EnglishLearn;

public class ListModel {
	 private String title = "";
	 private String count = "";
	 private String category ="";
	  
	 /*********** Set Methods ******************/
	  public void setTitle(String title)
	  {
	    this.title = title;
	  }
	  public void setcount(String count)
	  {
	    this.count = count;
	  }
	  public void setCategory(String category)
	  {
	    this.category = category;
	  }
	  
	  /*********** Get Methods ******************/
	  public String getTitle()
	  {
	    return this.title;
	  }
	  
	  public String getcount()
	  {
	    return this.count;
	  }
	  public String getCategory()
	  {
	    return this.category;
	  }

}
