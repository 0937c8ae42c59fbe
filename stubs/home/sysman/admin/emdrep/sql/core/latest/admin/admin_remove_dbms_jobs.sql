-- Stand-in for the job removal script: drops the repository's dbms jobs.
delete from mgmt_dbms_jobs;
