package com.sybelix.EnglishLearn;

/**
 * One menu entry. Fields start as empty strings, so the getters return null only after a setter is
 * given null.
 */
public class ListModel {
	 private String CompanyName = "";
	 private String count = "";
	 private String Url ="";
	  
	 /*********** Set Methods ******************/
	  public void setCompanyName(String CompanyName)
	  {
	    this.CompanyName = CompanyName;
	  }
	  public void setcount(String count)
	  {
	    this.count = count;
	  }
	  public void setUrl(String Url)
	  {
	    this.Url = Url;
	  }
	  
	  /*********** Get Methods ******************/
	  public String getCompanyName()
	  {
	    return this.CompanyName;
	  }
	  
	  public String getcount()
	  {
	    return this.count;
	  }
	  public String getUrl()
	  {
	    return this.Url;
	  }

}
