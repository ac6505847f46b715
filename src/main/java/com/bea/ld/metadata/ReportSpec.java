package com.bea.ld.metadata;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>
 * This <tt>class</tt> captures the details of a report, specifying
 * how certain aspects of the report are to be generated.
 * </p>
 */
public class ReportSpec implements Serializable {
  private String reportTitle;
  /**
   * Keeps insertion order and accepts duplicates and null.
   */
  private ArrayList dsLocators = new ArrayList();
  /**
   * Defaults to false, so every show* getter returns false until setDetail(true) is called,
   * whatever its own flag holds.
   */
  private boolean isDetail     = false;

  // Page tags
  private boolean generateHtmlTags = true;
  private boolean generateHeadTags = true;
  private boolean generateBodyTags = true;

  // Page content
  private boolean showReturnType         = true;
  /**
   * Content flags default to true but take effect only in detail mode. A value set while in
   * summary mode is kept and applies once detail mode is switched on.
   */
  private boolean showRelationships      = true;
  private boolean showProperties         = true;
  private boolean showDependencies       = true;
  private boolean showWhereUsed          = true;
  private boolean showReadFunctions      = true;
  private boolean showReadFunctionDetail = true;
  private boolean showRelationshipDetail = true;

  /**
   * Constructs an instance of a <tt>ReportSpec</tt>.
   *
   * @param reportTitle report title.
   */
  public ReportSpec(String reportTitle) {
    this.reportTitle = reportTitle;
  }

  /**
   * Returns the report title.
   *
   * @return report title.
   */
  public String getReportTitle() {
    return this.reportTitle;
  }

  /**
   * Returns an array containing the locator strings of the data
   * services for which this report is generated.
   *
   * @return an array containing the locator strings of the data
   * services for which this report is generated.
   */
  public String[] getDSLocators() {
    // Builds a new array on each call, so changes to it do not reach the spec. Entries come in the
    // order added, and a spec with no locators gives a zero-length array.
    String[] dsArray = new String[dsLocators.size()];
    for (int i = 0; i<dsLocators.size(); i++)
      dsArray[i] = (String) dsLocators.get(i);
    return dsArray;
  }

  /**
   * Adds the locator for the data service specified.
   *
   * @param locator locator of the data service.
   */
  public void addDSLocator(String locator) {
    this.dsLocators.add(locator);
  }

  /**
   * Removes the locator for the data service specified.
   *
   * @param locator locator of the data service.
   */
  public void removeDSLocator(String locator) {
    // Removes only the first entry equal to locator; an absent locator leaves the list unchanged.
    this.dsLocators.remove(locator);
  }

  /**
   * Sets the <VALUE>isDetail</VALUE> flag for this report.
   * When set to true, this flag indicates that a detail report is to
   * be generated. Otherwise, a summary report is generated.
   *
   * @param isDetail  true if a detail report is to be generated.
   */
  public void setDetail(boolean isDetail) {
    // Switching back to summary hides every content section without clearing its flag.
    this.isDetail = isDetail;
  }

  /**
   * Returns the boolean to indicate whether or not <HTML> and </HTML>
   * tags have to be generated for the report.
   *
   * @return true if HTML tags have to be generated, false otherwise.
   */
  public boolean generateHtmlTags() {
    // Unlike the show* getters, the tag flags are not gated by isDetail and are returned exactly
    // as set.
    return this.generateHtmlTags;
  }

  /**
   * Set the boolean to indicate whether or not <HTML> and </HTML>
   * tags have to be generated for the report.
   *
   * @param generateHtmlTags true if HTML tags have to be generated, false
   * otherwise.
   */
  public void setGenerateHtmlTags(boolean generateHtmlTags) {
    this.generateHtmlTags = generateHtmlTags;
  }

  /**
   * Returns the boolean to indicate whether or not <HEAD> and </HEAD>
   * tags have to be generated for the report.
   *
   * @return true if HEAD tags have to be generated, false otherwise.
   */
  public boolean generateHeadTags() {
    return this.generateHeadTags;
  }

  /**
   * Set the boolean to indicate whether or not <HEAD> and </HEAD>
   * tags have to be generated for the report.
   *
   * @param generateHeadTags true if HEAD tags have to be generated, false
   * otherwise.
   */
  public void setGenerateHeadTags(boolean generateHeadTags) {
    this.generateHeadTags = generateHeadTags;
  }

  /**
   * Returns the boolean to indicate whether or not <BODY> and </BODY>
   * tags have to be generated for the report.
   *
   * @return true if BODY tags have to be generated, false otherwise.
   */
  public boolean generateBodyTags() {
    return this.generateBodyTags;
  }

  /**
   * Set the boolean to indicate whether or not <BODY> and </BODY>
   * tags have to be generated for the report.
   *
   * @param generateBodyTags true if BODY tags have to be generated, false
   * otherwise.
   */
  public void setGenerateBodyTags(boolean generateBodyTags) {
    this.generateBodyTags = generateBodyTags;
  }

  /**
   * Returns the boolean to indicate whether or not Return type
   * has to be generated for the report.
   *
   * @return true if Return type has to be generated, false otherwise.
   */
  public boolean showReturnType() {
    if (this.isDetail) {
      return showReturnType;
    }
    // isDetail is false here, so this always returns false. The stored flag is left untouched for
    // a later switch to detail mode.
    return this.isDetail;
  }

  /**
   * Set the boolean to indicate whether or not Return type has to
   * be generated for the report.
   *
   * @param showReturnType true if Return type has to be shown, false
   * otherwise.
   */
  public void setShowReturnType(boolean showReturnType) {
    this.showReturnType = showReturnType;
  }

  /**
   * Returns the boolean to indicate whether or not Relationships have to
   * be generated for the report.
   *
   * @return true if Relationships have to be generated, false otherwise.
   */
  public boolean showRelationships() {
    if (this.isDetail) {
      return showRelationships;
    }
    return this.isDetail;
  }

  /**
   * Set the boolean to indicate whether or not Relationships data have to be
   * generated for the report.
   *
   * @param showRelationships true if Relationships data have to be generated,
   * false otherwise.
   */
  public void setShowRelationships(boolean showRelationships) {
    this.showRelationships = showRelationships;
  }

  /**
   * Returns the boolean to indicate whether or not Relationship details have to
   * be generated for the report.
   *
   * @return true if Relationship details have to be generated,
   * false otherwise.
   */
  public boolean showRelationshipDetail() {
    // Gated only by isDetail, not by showRelationships, so relationship details can be on while
    // relationships are off.
    if (this.isDetail) {
      return showRelationshipDetail;
    }
    return this.isDetail;
  }

  /**
   * Set the boolean to indicate whether or not Relationship details have to
   * be generated for the report.
   *
   * @param showRelationshipDetail true if Relationship details have to
   * be generated, false otherwise.
   */
  public void setShowRelationshipDetail(boolean showRelationshipDetail) {
    this.showRelationshipDetail = showRelationshipDetail;
  }

  /**
   * Returns the boolean to indicate whether or not Properties have to
   * be generated for the report.
   *
   * @return true if Properties have to be generated, false otherwise.
   */
  public boolean showProperties() {
    if (this.isDetail) {
    return showProperties;
    }
    return this.isDetail;
  }

  /**
   * Set the boolean to indicate whether or not Properties has to be generated.
   *
   * @param show true if Properties has to be shown, false otherwise.
   */
  public void setShowProperties(boolean show) {
    this.showProperties = show;
  }

  /**
   * Returns the boolean to indicate whether or not Dependencies has to be
   * generated for the report.
   *
   * @return true if Dependencies data has to be generated, false otherwise.
   */
  public boolean showDependencies() {
    if (this.isDetail) {
    return showDependencies;
    }
    return this.isDetail;
  }

  /**
   * Set the boolean to indicate whether or not Dependencies have to be
   * genrated for the report.
   *
   * @param show true if Dependencies have to be shown, false otherwise.
   */
  public void setShowDependencies(boolean show) {
    this.showDependencies = show;
  }

  /**
   * Returns the boolean to indicate whether or not Where Used Data
   * has to be generated for the report.
   *
   * @return true if Where Used data has to be generated, false otherwise.
   */
  public boolean showWhereUsed() {
    if (this.isDetail) {
    return showWhereUsed;
    }
    return this.isDetail;
  }

  /**
   * Set the boolean to indicate whether or not Where Used data has to be
   * shown for the report.
   *
   * @param show true if Where Used data has to be shown, false otherwise.
   */
  public void setShowWhereUsed(boolean show) {
    this.showWhereUsed = show;
  }

  /**
   * Returns the boolean to indicate whether or not Read functions data has to
   * be shown for the report.
   *
   * @return true if Read functions data has to be generated, false otherwise.
   */
  public boolean showReadFunctions() {
    if (this.isDetail) {
    return showReadFunctions;
    }
    return this.isDetail;
  }

  /**
   * Set the boolean to indicate whether or not Read functions data has
   * to be shown for the report.
   *
   * @param show true if Read functions data has to be shown, false otherwise.
   */
  public void setShowReadFunctions(boolean show) {
    this.showReadFunctions = show;
  }

  /**
   * Returns the boolean to indicate whether or not Read function details have
   * to be shown for the report.
   *
   * @return true if Read function details have to be generated, false
   * otherwise.
   */
  public boolean showReadFunctionDetail() {
    // Independent of showReadFunctions; both are gated only by isDetail.
    if (this.isDetail)
      return showReadFunctionDetail;
    return this.isDetail;
  }

  /**
   * Set the boolean to indicate whether or not Read function details have
   * to be shown for the report.
   *
   * @param show true if Read function details have to be shown, false
   * otherwise.
   */
  public void setShowReadFunctionDetail(boolean show) {
    this.showReadFunctionDetail = show;
  }

}
